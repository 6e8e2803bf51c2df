package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.TextToEmojiActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens TextToEmojiActivity once the tile's interstitial has closed.
 */
public class TextToEmojiCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public TextToEmojiCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, TextToEmojiActivity.class));
    }
}
