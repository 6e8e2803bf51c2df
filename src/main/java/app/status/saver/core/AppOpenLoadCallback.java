package app.status.saver.core;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.ralvezo.gbnewstatusaver.gbwhats.AppOpenManager;
import com.ralvezo.gbnewstatusaver.gbwhats.activity.TapToStartActivity;

import java.util.Date;

/**
 * The splash's app-open load: a loaded ad is kept on the manager; loaded or not, the splash goes
 * on to TapToStartActivity, but only while the splash's internetConnected is true; otherwise it
 * waits behind the retry dialog, whose Retry fetches again.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenManager.Listener listener) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appAd = ad;
        manager.loadTime = new Date().getTime();
        goOn();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        goOn();
    }

    private void goOn() {
        Activity splash = manager.currentActivity;
        if (splash instanceof ADS_SplashActivity && !((ADS_SplashActivity) splash).internetConnected) {
            return;
        }
        splash.startActivity(new Intent(splash, TapToStartActivity.class));
        splash.finish();
    }
}
