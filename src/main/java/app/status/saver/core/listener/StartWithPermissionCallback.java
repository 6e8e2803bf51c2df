/*
 * Extends the plain callback with a storage step that comes before moving on. When the ad closes,
 * it checks the API level and all-files access. If that access is missing it sends the user to the
 * system settings page; otherwise it defers to StorageManagerGrantedCallback, which starts the
 * next screen.
 */
package app.status.saver.core.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.SkipActivity;

/**
 * Start on the start screen with storage granted: on API 30+ all-files access is asked for first
 * (result 2296), else it goes on to SkipActivity as StorageManagerGrantedCallback does.
 */
public class StartWithPermissionCallback extends StorageManagerGrantedCallback {

    public StartWithPermissionCallback(Activity activity) {
        this(activity, SkipActivity.class);
    }

    // The skip screen's twin goes on to another screen.
    protected StartWithPermissionCallback(Activity activity, Class<? extends Activity> next) {
        super(activity, next);
    }

    @Override
    public void onAdClosed() {
        // The check runs only on API 30 and above; below that, or once access is granted,
        // super.onAdClosed starts the next screen straight away.
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            // The package: uri opens the settings entry of this app itself rather than the list of
            // all apps.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            // In this branch nothing else is started; the result arrives in the activity's
            // onActivityResult under request code 2296.
            activity.startActivityForResult(intent, 2296);
        } else {
            super.onAdClosed();
        }
    }
}
