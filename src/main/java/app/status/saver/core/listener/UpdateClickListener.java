/*
 * Click listener that opens the app's store listing. The shared static openStorePage is also used
 * by RateUsClickListener.
 */
package app.status.saver.core.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The update dialog's button: opens the app's store page.
 */
public class UpdateClickListener implements View.OnClickListener {
    private final Activity activity;

    public UpdateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        openStorePage(activity);
    }

    /**
     * Package-private so other listeners in this package can open the same page. The id comes from
     * the running app's package name, so the link follows the installed app.
     */
    static void openStorePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
