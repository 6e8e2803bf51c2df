package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.ChatLockerActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens ChatLockerActivity once the tile's interstitial has closed.
 */
public class ShakeCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public ShakeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, ChatLockerActivity.class));
    }
}
