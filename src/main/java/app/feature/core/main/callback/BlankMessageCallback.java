package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.BlankMessageActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens BlankMessageActivity once the tile's interstitial has closed.
 */
public class BlankMessageCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public BlankMessageCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, BlankMessageActivity.class));
    }
}
