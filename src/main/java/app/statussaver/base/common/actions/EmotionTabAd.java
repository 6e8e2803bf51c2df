/*
 * A single stateless instance, so one shared callback can be handed to any interstitial request
 * without allocating.
 */
package app.statussaver.base.common.actions;

import app.ads.manager.AdBannerLoader;

/**
 * The interstitial callback of an emotion tab selection: the pager has already moved, so nothing
 * is left to do after the ad.
 */
public enum EmotionTabAd implements AdBannerLoader.InterstitialCallback {
    INSTANCE;

    @Override
    public void onAdClosed() {
    }
}
