package app.feature.core.main.callback;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * The "Turn on" dialog's button: opens the accessibility settings, where the user enables the
 * service.
 */
public class DualEnableServiceListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public DualEnableServiceListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }
}
