package app.feature.core.main.callback;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.ads.manager.AdBannerLoader;

/**
 * Asks for storage once the tile's interstitial has closed. Request code 2 is MainActivity's
 * cleaner branch, which opens CleanerActivity on a grant.
 */
public class CleanerCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public CleanerCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
    }
}
