package app.ads.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pesonal.adsdk.ADS_SplashActivity;

import app.statussaver.base.common.qureka.QurekaLauncher;

/**
 * Turns the fetched remote config into AdBannerLoader's fields and the saved preferences, then
 * tells the callback: onRedirect when a redirect url is set, else onLoaded; onFailed when the
 * fetch failed.
 */
public class RemoteConfigCompleteListener implements OnCompleteListener {
    private final Activity activity;
    private final SharedPreferences.Editor editor;
    private final ADS_SplashActivity splash;
    private final AdsCallback callback;

    public RemoteConfigCompleteListener(Activity activity, SharedPreferences.Editor editor, ADS_SplashActivity splash, AdsCallback callback, int versionCode, Dialog retryDialog) {
        this.activity = activity;
        this.editor = editor;
        this.splash = splash;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            callback.onFailed(String.valueOf(task.getException()));
            return;
        }
        FirebaseRemoteConfig config = splash.remoteConfig;
        AdBannerLoader.getInstance(activity);
        AdBannerLoader.adsEnabled = (int) config.getLong("ads_enabled");
        AdBannerLoader.adOrderSwitch = (int) config.getLong("ad_order_switch");
        AdBannerLoader.adOrderDefault = config.getString("ad_order_default");
        AdBannerLoader.adOrderAlternate = config.getString("ad_order_alternate");
        AdBannerLoader.admobInterstitialEnabled = (int) config.getLong("admob_interstitial_enabled");
        AdBannerLoader.facebookInterstitialEnabled = (int) config.getLong("facebook_interstitial_enabled");
        AdBannerLoader.admobInterstitialId = config.getString("admob_interstitial_id");
        AdBannerLoader.facebookInterstitialId = config.getString("facebook_interstitial_id");
        AdBannerLoader.admobNativeId = config.getString("admob_native_id");
        AdBannerLoader.facebookNativeId = config.getString("facebook_native_id");
        AdBannerLoader.bannerPrimaryId = config.getString("admob_banner_id");
        AdBannerLoader.bannerSecondaryId = config.getString("facebook_banner_id");
        AdBannerLoader.appOpenAdId = config.getString("app_open_id");
        // One switch drives both the start screen's and the skip screen's update dialog.
        AdBannerLoader.updateDialogEnabled = (int) config.getLong("update_dialog");
        AdBannerLoader.latestVersionCode = (int) config.getLong("latest_version_code");
        QurekaLauncher.link = config.getString("qureka_link");

        // The splash reads need_internet from ad_pref (this editor) and MORE_APP from
        // AdBannerLoader.preferences.
        editor.putBoolean("need_internet", config.getBoolean("need_internet")).apply();
        AdBannerLoader.preferences.edit().putString("MORE_APP", config.getString("MORE_APP")).apply();

        String redirect = config.getString("redirect_url");
        if (!redirect.isEmpty()) {
            callback.onRedirect(redirect);
        } else {
            callback.onLoaded();
        }
    }
}
