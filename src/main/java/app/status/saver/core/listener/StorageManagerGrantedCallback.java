/*
 * Interstitial callback that opens the next screen once the ad closes. The next screen is
 * SkipActivity when built through the public constructor, and the class given by a subclass
 * otherwise.
 */
package app.status.saver.core.listener;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.SkipActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Storage is settled on the start screen: goes on to SkipActivity.
 */
public class StorageManagerGrantedCallback implements AdBannerLoader.InterstitialCallback {
    protected final Activity activity;
    /**
     * The screen started when the ad closes, fixed at construction.
     */
    private final Class<? extends Activity> next;

    public StorageManagerGrantedCallback(Activity activity) {
        this(activity, SkipActivity.class);
    }

    // The skip screen's twin goes on to another screen.
    protected StorageManagerGrantedCallback(Activity activity, Class<? extends Activity> next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onAdClosed() {
        // The current activity is not finished here, so back from the new screen returns to it.
        activity.startActivity(new Intent(activity, next));
    }
}
