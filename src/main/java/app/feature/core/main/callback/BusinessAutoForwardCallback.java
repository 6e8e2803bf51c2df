package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.AutoForwardActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens AutoForwardActivity once the tile's interstitial has closed.
 */
public class BusinessAutoForwardCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public BusinessAutoForwardCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, AutoForwardActivity.class));
    }
}
