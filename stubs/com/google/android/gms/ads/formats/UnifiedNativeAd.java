/*
 * Stand-in for Play services ads' UnifiedNativeAd: only the listener a loader tells of a loaded
 * ad. No ad is ever served, so none is ever made.
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
