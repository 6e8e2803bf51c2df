package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.WebActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens WebActivity once the tile's interstitial has closed.
 */
public class WebCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public WebCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, WebActivity.class));
    }
}
