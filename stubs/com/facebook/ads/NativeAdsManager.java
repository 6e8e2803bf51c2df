/*
 * Stand-in for Facebook Audience Network's NativeAdsManager. No ad is ever served: loadAds loads
 * nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {

    public NativeAdsManager(Context context, String placementId, int count) {
    }

    public void setListener(Object listener) {
    }

    public void loadAds() {
    }
}
