package app.status.core.main.listener;

import android.app.Activity;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.MainActivity;

import app.status.saver.core.listener.StorageManagerGrantedCallback;

/**
 * Storage is settled on the skip screen: goes on to MainActivity.
 */
public class StorageAccessResultListener extends StorageManagerGrantedCallback {

    public StorageAccessResultListener(Activity activity) {
        super(activity, MainActivity.class);
    }
}
