package app.ads.manager;

import android.app.Dialog;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Shows the retry dialog while the network is down and the app needs it, and checks again each
 * second until the splash finishes. Only Retry takes the dialog away, as the flow waits for it.
 */
public class InternetCheckRunnable implements Runnable {
    private final ADS_SplashActivity activity;
    private final Dialog dialog;

    public InternetCheckRunnable(ADS_SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (!activity.isNetworkAvailable() && activity.needInternet) {
            activity.internetConnected = false;
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        activity.handler.postDelayed(this, 1000);
    }
}
