package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.StickerActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens StickerActivity once the tile's interstitial has closed.
 */
public class StickerCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public StickerCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, StickerActivity.class));
    }
}
