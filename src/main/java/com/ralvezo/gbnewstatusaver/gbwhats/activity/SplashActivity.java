/*
 * Runs the splash screen: it first shows a non-cancelable retry dialog if the device is offline
 * and internet is required, then fetches Firebase Remote Config and hands the result to one
 * AdsCallback. In onLoaded, the callback preloads interstitials, banners and native ads for each
 * platform named in the configured order. It also starts a Volley request for a "more apps" list,
 * stores the app-open ad id and splits the app list into the static displayedApps and
 * overflowApps. It ends by requesting the app-open ad. onFailed only requests the app-open ad, and
 * onRedirect shows an install dialog carrying the given url.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.NativeBannerAd;
import com.ralvezo.gbnewstatusaver.gbwhats.AppOpenManager;
import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.stickerStore.StickerApplication;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.pesonal.adsdk.ADS_SplashActivity;

import app.ads.manager.AdBannerLoader;
import app.ads.manager.AdmobNativeAdListener;
import app.ads.manager.AdmobNativeLoadedListener;
import app.ads.manager.AdsCallback;
import app.ads.manager.FacebookInterstitialListener;
import app.ads.manager.FacebookNativeAdsListener;
import app.ads.manager.FacebookNativeBannerListener;
import app.ads.manager.InternetCheckRunnable;
import app.ads.manager.MoreApp;
import app.ads.manager.MoreAppErrorListener;
import app.ads.manager.MoreAppResponseListener;
import app.ads.manager.RemoteConfigCompleteListener;
import app.ads.manager.RetryClickListener;
import app.status.saver.core.AppOpenLoadCallback;
import app.status.saver.core.listener.InstallNewAppClickListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@SuppressLint("WrongConstant")
public class SplashActivity extends ADS_SplashActivity {

    /**
     * Replaced, not appended to, on every onLoaded; it is the same list object that the Volley
     * response listener fills.
     */
    public static ArrayList<MoreApp> moreAppList = new ArrayList<>();
    /**
     * The first six entries of moreAppList, or all of them when it holds six or fewer.
     */
    public static ArrayList<MoreApp> displayedApps = new ArrayList<>();
    /**
     * The entries from index 6 onward; it stays empty when moreAppList holds six or fewer.
     */
    public static ArrayList<MoreApp> overflowApps = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is kept awake while the splash waits for the network, Remote Config and ads.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_splash);

        View decorView = getWindow().getDecorView();
        // Stable fullscreen layout lets the content draw under the status bar, which the next line
        // makes transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Read once here and passed to RemoteConfigCompleteListener with the callback.
        int versionCode = getAppVersionCode();
        // The same callback goes to both the retry button listener and the Remote Config listener,
        // so either of them can drive it.
        AdsCallback callback = new AdsCallback() {
            @Override
            public void onLoaded() {
                AdBannerLoader adBannerLoader = AdBannerLoader.getInstance(SplashActivity.this);
                // adOrderSwitch 0 picks the default order string and any other value picks the
                // alternate one. For example "Admob,Facebookaudiencenetwork" runs the loop twice,
                // AdMob first. Names are matched ignoring case but not trimmed, so " Admob" with a
                // space matches neither branch and is skipped.
                String[] platforms = (AdBannerLoader.adOrderSwitch == 0 ? AdBannerLoader.adOrderDefault : AdBannerLoader.adOrderAlternate).split(",");
                String admobInterstitialId = AdBannerLoader.admobInterstitialId;
                String facebookInterstitialId = AdBannerLoader.facebookInterstitialId;
                // adsEnabled 0 only skips the interstitials; the banner and native loading below
                // runs either way.
                if (AdBannerLoader.adsEnabled != 0) {
                    // The interstitial is loaded only when its flag is exactly 1 and the id is
                    // non-empty.
                    if (AdBannerLoader.admobInterstitialEnabled == 1 && !admobInterstitialId.isEmpty()) {
                        adBannerLoader.loadAdmobInterstitial(admobInterstitialId);
                    }
                    if (AdBannerLoader.facebookInterstitialEnabled == 1 && !facebookInterstitialId.isEmpty()) {
                        // One Facebook interstitial object is created and then reused, and loadAd
                        // runs only when it has no loaded ad, so an ad that is ready to show is
                        // not reloaded.
                        if (adBannerLoader.facebookInterstitial == null) {
                            adBannerLoader.facebookInterstitial = new InterstitialAd(AdBannerLoader.appContext, facebookInterstitialId);
                        }
                        if (!adBannerLoader.facebookInterstitial.isAdLoaded()) {
                            InterstitialAd interstitialAd = adBannerLoader.facebookInterstitial;
                            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(adBannerLoader)).build());
                        }
                    }
                }
                for (int i = 0; i < platforms.length; i++) {
                    String platform = platforms[i];
                    if (platform.equalsIgnoreCase("Admob")) {
                        adBannerLoader.initAdmobBanner();
                        adBannerLoader.initAdmobNative();
                        adBannerLoader.preloadAdmobAd(false, null);
                        // Tops up the native pool: with 12 cached ads a batch of 5 is requested,
                        // and with 15 or more none is. The size is read before the async load, so
                        // the pool can go past 15.
                        if (AdBannerLoader.admobNativeAds.size() < 15) {
                            Context context = AdBannerLoader.appContext;
                            String adUnitId = AdBannerLoader.admobNativeId;
                            AdLoader.Builder loaderBuilder = new AdLoader.Builder(context, adUnitId);
                            loaderBuilder.forUnifiedNativeAd(new AdmobNativeLoadedListener());
                            loaderBuilder.withAdListener(new AdmobNativeAdListener());
                            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
                            loaderBuilder.withNativeAdOptions(nativeAdOptions);
                            AdLoader adLoader = loaderBuilder.build();
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                            AdRequest requestData = requestBuilder.build();
                            // Requests up to 5 native ads in one call; each one arrives through
                            // AdmobNativeLoadedListener.
                            adLoader.loadAds(requestData, 5);
                        }
                    } else if (platform.equalsIgnoreCase("Facebookaudiencenetwork")) {
                        adBannerLoader.initFacebookBanner();
                        adBannerLoader.initFacebookNative();
                        // A native banner is requested only while the loader's loaded flag is
                        // false, and the new ad is stored on the loader before its load starts.
                        if (!adBannerLoader.facebookNativeBannerLoaded) {
                            NativeBannerAd nativeBannerAd = new NativeBannerAd(AdBannerLoader.appContext, (String) null);
                            adBannerLoader.facebookNativeBannerAd = nativeBannerAd;
                            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new FacebookNativeBannerListener(adBannerLoader)).build());
                        }
                        if (AdBannerLoader.facebookNativeAds.size() < 15) {
                            // The manager asks for 5 ads and is passed to its own listener, which
                            // reads the loaded ads from it.
                            NativeAdsManager nativeAdsManager = new NativeAdsManager(AdBannerLoader.appContext, AdBannerLoader.facebookNativeId, 5);
                            nativeAdsManager.setListener(new FacebookNativeAdsListener(adBannerLoader, nativeAdsManager));
                            nativeAdsManager.loadAds();
                        }
                    }
                }
                // Runs right after the loads are started, so only ads that were already cached are
                // reordered.
                Collections.shuffle(AdBannerLoader.facebookNativeAds);
                Collections.shuffle(AdBannerLoader.admobNativeAds);

                ArrayList<MoreApp> moreApps = new ArrayList<>();
                Context context = AdBannerLoader.appContext;

                // A new Volley queue is built on each onLoaded, with its disk cache in the
                // "volley" folder of the app cache dir.
                BasicNetwork basicNetwork = new BasicNetwork(new HurlStack());
                Context applicationContext = context.getApplicationContext();
                RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(new File(applicationContext.getCacheDir(), "volley")), basicNetwork);
                // Stops any running dispatchers and starts fresh ones
                requestQueue.start();
                String moreAppUrl = AdBannerLoader.preferences.getString("MORE_APP", "");
                // The request is sent only when the stored MORE_APP value starts with "http". With
                // the default "" nothing is sent and moreApps stays empty.
                if (moreAppUrl.startsWith("http")) {
                    Request<String> request = new StringRequest(Request.Method.GET, moreAppUrl, new MoreAppResponseListener(adBannerLoader, moreApps), new MoreAppErrorListener(adBannerLoader));
                    // RequestQueue.add binds the request to the queue, tracks it, numbers it, then
                    // routes it to the network queue or the cache queue.
                    requestQueue.add(request);
                }
                // moreApps is handed to the response listener and filled when the response
                // arrives. The split below only sees what it holds right now.
                moreAppList = moreApps;

                // Saved so that loadAppOpenAd, which reads "app_openAd" from these preferences,
                // gets the id from this config.
                SharedPreferences.Editor edit = StickerApplication.preferences.edit();
                edit.putString("app_openAd", AdBannerLoader.appOpenAdId);
                edit.apply();

                // New list objects, so references held to the old lists keep their old contents.
                displayedApps = new ArrayList<>();
                overflowApps = new ArrayList<>();

                // Example: 9 apps give 6 displayed (indices 0–5) and 3 overflow (6–8); 4 apps give
                // all 4 displayed and an empty overflow.
                if (moreAppList.size() > 6) {
                    for (int i = 0; i < 6; i++) {
                        displayedApps.add(moreAppList.get(i));
                    }
                    for (int i = 6; i < moreAppList.size(); i++) {
                        overflowApps.add(moreAppList.get(i));
                    }
                } else {
                    displayedApps.addAll(moreAppList);
                }

                // Called last, after the app-open id has been stored above.
                SplashActivity.this.loadAppOpenAd();
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed(String message) {
                // Uses whatever id an earlier onLoaded stored, or "" if none was ever saved.
                SplashActivity.this.loadAppOpenAd();
            }

            @Override
            public void onRedirect(String url) {
                // The update layout is reused as a full-width dialog that can't be dismissed; only
                // its install button, given the url and the dialog, acts on it.
                Dialog dialog = new Dialog(SplashActivity.this, R.style.FullWidth_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_update);
                ImageView updateImage = dialog.findViewById(R.id.img);
                ImageView installImage = dialog.findViewById(R.id.img1);
                // The update image is hidden and the install image shown with the new-app icon.
                updateImage.setVisibility(View.GONE);
                installImage.setVisibility(View.VISIBLE);
                installImage.setImageResource(R.drawable.ic_new_app_install);
                TextView txtUpdate = dialog.findViewById(R.id.txtUpdate);
                TextView txtMsg = dialog.findViewById(R.id.txtMsg);
                ((TextView) dialog.findViewById(R.id.txtTitle)).setText("Install our new app now and enjoy");
                txtMsg.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                txtUpdate.setText("Install Now");
                txtUpdate.getBackground().setTint(Color.parseColor("#00771D"));
                txtUpdate.setOnClickListener(new InstallNewAppClickListener(SplashActivity.this, url, dialog));
                dialog.show();
            }
        };

        // The retry dialog can't be cancelled; it is closed only by the code that handles retry
        // and the internet check.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View retryView = getLayoutInflater().inflate(R.layout.retry_layout, (ViewGroup) null);
        dialog.setContentView(retryView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView retryButton = retryView.findViewById(R.id.retry_buttton);

        SharedPreferences sharedPreferences = getSharedPreferences("ad_pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The stored "need_internet" value wins, and the current field value is used only as its
        // default.
        needInternet = sharedPreferences.getBoolean("need_internet", needInternet);

        // The dialog shows only when the device is offline and internet is required;
        // internetConnected is cleared in that case only.
        if (!isNetworkAvailable() && needInternet) {
            internetConnected = false;
            dialog.show();
        } else {
            dialog.dismiss();
        }

        // InternetCheckRunnable gets the dialog and first runs after 1000 ms.
        handler = new Handler();
        runnable = new InternetCheckRunnable(this, dialog);
        handler.postDelayed(runnable, 1000);

        retryButton.setOnClickListener(new RetryClickListener(this, dialog, callback));

        // Set before the fetch starts because onLoaded reads MORE_APP from these preferences.
        AdBannerLoader.preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A 1-second minimum fetch interval makes almost every launch fetch fresh values instead
        // of using cached ones.
        settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();

        remoteConfig.setConfigSettingsAsync(settings);

        // The Activity-scoped listener overload is used, so Play Services drops the listener when
        // this activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigCompleteListener(this, editor, this, callback, versionCode, dialog));
    }

    /**
     * The ad id comes from StickerApplication preferences, so it is "" until onLoaded has stored
     * one. It requests a portrait app-open ad.
     */
    public void loadAppOpenAd() {
        AppOpenManager appOpenManager = StickerApplication.appOpenManager;
        AppOpenManager.Listener adLoadCallback = new AppOpenManager.Listener() {};
        // The callback is stored on the manager before the load, and the same object is passed to
        // AppOpenAd.load as the result handler.
        appOpenManager.loadCallback = new AppOpenLoadCallback(appOpenManager, adLoadCallback);
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(appOpenManager.application, StickerApplication.preferences.getString("app_openAd", ""), adRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenManager.loadCallback);
    }

}
