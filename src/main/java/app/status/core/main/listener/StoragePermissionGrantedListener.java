package app.status.core.main.listener;

import android.app.Activity;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.MainActivity;

import app.status.saver.core.listener.StartWithPermissionCallback;

/**
 * Start on the skip screen with storage granted: as on the start screen (all-files access first on
 * API 30+, result 2296), then on to MainActivity.
 */
public class StoragePermissionGrantedListener extends StartWithPermissionCallback {

    public StoragePermissionGrantedListener(Activity activity) {
        super(activity, MainActivity.class);
    }
}
