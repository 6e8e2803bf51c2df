package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.TextMagicActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens TextMagicActivity once the tile's interstitial has closed.
 */
public class MagicTextCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public MagicTextCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, TextMagicActivity.class));
    }
}
