package app.feature.core.main.callback;

import android.app.Activity;
import android.content.Intent;

import com.ralvezo.gbnewstatusaver.gbwhats.activity.DirectChatActivity;

import app.ads.manager.AdBannerLoader;

/**
 * Opens DirectChatActivity once the tile's interstitial has closed.
 */
public class DirectChatCallback implements AdBannerLoader.InterstitialCallback {
    public final Activity activity;

    public DirectChatCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, DirectChatActivity.class));
    }
}
