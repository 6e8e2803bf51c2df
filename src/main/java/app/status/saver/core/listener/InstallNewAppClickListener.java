/*
 * Keeps the activity and the url and, on every click, starts an ACTION_VIEW intent for the parsed
 * url. The dialog argument is not stored, so nothing here can dismiss it.
 */
package app.status.saver.core.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The redirect dialog's button: opens the new app's url. The dialog stays, as this app is retired.
 */
public class InstallNewAppClickListener implements View.OnClickListener {
    private final Activity activity;
    private final String url;

    public InstallNewAppClickListener(Activity activity, String url, Dialog dialog) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
