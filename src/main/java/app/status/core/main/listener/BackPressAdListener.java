package app.status.core.main.listener;

import android.app.Activity;

import app.ads.manager.AdBannerLoader;

/**
 * Finishes the screen once the back interstitial has closed.
 */
public class BackPressAdListener implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public BackPressAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
