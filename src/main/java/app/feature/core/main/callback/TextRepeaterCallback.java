package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.TextRepeaterActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens TextRepeaterActivity once the tile's interstitial has closed.
 */
public class TextRepeaterCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public TextRepeaterCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, TextRepeaterActivity.class));
    }
}
