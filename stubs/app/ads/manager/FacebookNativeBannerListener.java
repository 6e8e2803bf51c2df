/*
 * Stand-in for the ad SDK's Facebook native banner listener. No ad is ever served, so it is never told anything.
 */
package app.ads.manager;

public class FacebookNativeBannerListener {

    public FacebookNativeBannerListener(AdBannerLoader loader) {
    }
}
