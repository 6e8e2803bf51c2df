/*
 * Stand-in for the ad SDK's Admob native ad listener. No ad is ever served, so it is never told anything.
 */
package app.ads.manager;

import com.google.android.gms.ads.AdListener;

public class AdmobNativeAdListener extends AdListener {
}
