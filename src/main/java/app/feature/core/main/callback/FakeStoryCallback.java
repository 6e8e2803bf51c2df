package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.FakeStoryActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens FakeStoryActivity once the tile's interstitial has closed.
 */
public class FakeStoryCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public FakeStoryCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, FakeStoryActivity.class));
    }
}
