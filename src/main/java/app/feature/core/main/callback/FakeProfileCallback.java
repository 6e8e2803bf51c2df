package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.FakeProfileActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens FakeProfileActivity once the tile's interstitial has closed.
 */
public class FakeProfileCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public FakeProfileCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, FakeProfileActivity.class));
    }
}
