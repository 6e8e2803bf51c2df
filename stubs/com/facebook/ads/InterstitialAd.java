/*
 * Stand-in for Facebook Audience Network's InterstitialAd. No ad is ever served: loadAd loads
 * nothing, so isAdLoaded stays false.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
    }

    public boolean isAdLoaded() {
        // Always false; the real one turns true once an ad has loaded.
        return false;
    }

    /** The load config and its builder in one: withAdListener(listener).build(). */
    public static class LoadConfig {

        public LoadConfig withAdListener(Object listener) {
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
