/*
 * Stand-in for the ad SDK's Facebook native ads listener. No ad is ever served, so it is never
 * told anything.
 */
package app.ads.manager;

import com.facebook.ads.NativeAdsManager;

public class FacebookNativeAdsListener {

    public FacebookNativeAdsListener(AdBannerLoader loader, NativeAdsManager manager) {
    }
}
