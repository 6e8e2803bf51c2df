package app.status.saver.core.listener;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.SkipActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Storage is settled on the start screen: goes on to SkipActivity.
 */
public class StorageManagerGrantedCallback implements AdBannerLoader.InterstitialCallback {
    private final Activity activity;

    public StorageManagerGrantedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, SkipActivity.class));
    }
}
