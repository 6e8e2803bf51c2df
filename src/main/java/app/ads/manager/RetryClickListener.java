package app.ads.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * The retry button: once the network is back, closes the dialog and fetches the remote config
 * again with the same callback.
 */
public class RetryClickListener implements View.OnClickListener {
    private final ADS_SplashActivity activity;
    private final Dialog dialog;
    private final AdsCallback callback;

    public RetryClickListener(ADS_SplashActivity activity, Dialog dialog, AdsCallback callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isNetworkAvailable()) {
            return;
        }
        dialog.dismiss();
        activity.internetConnected = true;
        activity.remoteConfig.fetchAndActivate().addOnCompleteListener(activity, new RemoteConfigCompleteListener(activity, activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit(), activity, callback, activity.getAppVersionCode(), dialog));
    }
}
