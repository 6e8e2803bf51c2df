package app.status.core.main.listener;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.MainActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Storage is settled on the skip screen: goes on to MainActivity.
 */
public class StorageAccessResultListener implements AdBannerLoader.InterstitialCallback {
    private final Activity activity;

    public StorageAccessResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
