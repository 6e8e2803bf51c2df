package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.EmotionActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens EmotionActivity once the tile's interstitial has closed.
 */
public class EmotionCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public EmotionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, EmotionActivity.class));
    }
}
