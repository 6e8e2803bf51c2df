/*
 * Stand-in for the ad SDK's ad manager (com.pesonal.adsdk), which no registry serves. No ad is
 * ever served here: an interstitial calls its callback at once, banners and natives show nothing.
 * The remote config's values are copied into the static fields by RemoteConfigCompleteListener.
 */
package app.ads.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class AdBannerLoader {

    /** Told when an interstitial is over; here that is at once, as none is shown. */
    public interface InterstitialCallback {
        void onAdClosed();
    }

    private static AdBannerLoader instance;

    public static Context appContext;
    public static SharedPreferences preferences;

    public static int adsEnabled;
    public static int adOrderSwitch;
    public static String adOrderDefault = "";
    public static String adOrderAlternate = "";
    public static int admobInterstitialEnabled;
    public static int facebookInterstitialEnabled;
    public static String admobInterstitialId = "";
    public static String facebookInterstitialId = "";
    public static String admobNativeId = "";
    public static String facebookNativeId = "";
    public static String appOpenAdId = "";
    public static int updateDialogEnabled;
    public static int latestVersionCode;

    public static String bannerPrimaryId = "";
    public static String bannerSecondaryId = "";

    public static String startAdPlacement = "start";
    public static String CLICK_AD = "click";
    public static String BACK_AD = "back";
    public static String TAB_SELECT_AD = "tab";

    public static ArrayList<Object> admobNativeAds = new ArrayList<>();
    public static ArrayList<Object> facebookNativeAds = new ArrayList<>();

    public InterstitialAd facebookInterstitial;
    public NativeBannerAd facebookNativeBannerAd;
    public boolean facebookNativeBannerLoaded;

    public static AdBannerLoader getInstance(Context context) {
        appContext = context.getApplicationContext();
        if (instance == null) {
            instance = new AdBannerLoader();
        }
        return instance;
    }

    /** True when the remote config names a newer version code than the running one. */
    public static boolean isUpdateAvailable(int versionCode) {
        return latestVersionCode > versionCode;
    }

    public void showInterstitial(InterstitialCallback callback, String placement) {
        callback.onAdClosed();
    }

    public void loadAdmobInterstitial(String adUnitId) {
    }

    public void initAdmobBanner() {
    }

    public void initAdmobNative() {
    }

    public void preloadAdmobAd(boolean show, ViewGroup container) {
    }

    public void initFacebookBanner() {
    }

    public void initFacebookNative() {
    }

    public void showNativeAd(ViewGroup container, TextView placeholder, String primaryId, String secondaryId) {
    }

    public void showBanner(ViewGroup container, TextView placeholder, String primaryId, String secondaryId) {
    }

    public void loadBanner(ViewGroup container, TextView placeholder) {
    }
}
