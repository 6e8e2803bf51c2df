/*
 * Stand-in for the ad SDK's Facebook interstitial listener. No ad is ever served, so it is never told anything.
 */
package app.ads.manager;

public class FacebookInterstitialListener {

    public FacebookInterstitialListener(AdBannerLoader loader) {
    }
}
