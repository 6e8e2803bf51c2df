/*
 * Stand-in for the ad SDK's Admob native-ad-loaded listener. No ad is ever served, so it is never told anything.
 */
package app.ads.manager;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
    }
}
