package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.StorySaverActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens StorySaverActivity once the tile's interstitial has closed.
 */
public class StorySaverCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public StorySaverCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, StorySaverActivity.class));
    }
}
