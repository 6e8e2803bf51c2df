/*
 * Callback for the app-open ad's full-screen display. It keeps the static
 * AppOpenManager.isShowingAd flag in step with the display and drops the manager's used ad.
 */
package com.ralvezo.gbnewstatusaver.gbwhats;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The app-open ad's show callback: while it shows no other is shown; once dismissed the ad is
 * used up and a fresh one is requested.
 */
public class AdShowCallback extends FullScreenContentCallback {
    private final AppOpenManager manager;

    public AdShowCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The spent ad is cleared before loadAd, and the flag is reset before it too, so a new ad
        // can be requested and shown later.
        manager.appAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
