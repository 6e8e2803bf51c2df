package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.InstaReShareActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens InstaReShareActivity once the tile's interstitial has closed.
 */
public class InstaReShareCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public InstaReShareCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, InstaReShareActivity.class));
    }
}
