/*
 * Stand-in for Facebook Audience Network's NativeBannerAd. No ad is ever served: loadAd loads
 * nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd {

    public NativeBannerAd(Context context, String placementId) {
    }

    public InterstitialAd.LoadConfig buildLoadAdConfig() {
        return new InterstitialAd.LoadConfig();
    }

    public void loadAd(InterstitialAd.LoadConfig config) {
    }
}
