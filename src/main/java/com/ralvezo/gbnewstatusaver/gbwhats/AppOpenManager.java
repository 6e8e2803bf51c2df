package com.ralvezo.gbnewstatusaver.gbwhats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralvezo.gbnewstatusaver.gbwhats.stickerStore.StickerApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Shows a cached ad each time the whole process comes back to the foreground. A cached ad counts
 * only for four hours after it loaded; after that a fresh one is requested.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenAd appAd = null;
    public Activity currentActivity;
    public final StickerApplication application;
    /**
     * Static, so every instance shares it. onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds at which appAd arrived. It stays 0 until the first load succeeds.
     */
    public long loadTime = 0;

    public AppOpenManager(StickerApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observe the lifecycle of the whole process
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Keeps at most one fresh ad cached by skipping requests while one is usable.
        if (isAdAvailable()) {
            return;
        }

         loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appAd = ad;
                        // Stamped on arrival, not on request, so the four-hour window starts when
                        // the ad became usable.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();

        // The unit id is read from preferences on every load, so a changed value applies to the
        // next request.
        AppOpenAd.load(application, StickerApplication.preferences.getString("app_openAd", ""), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
    public boolean isAdAvailable() {

        return appAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Example: an ad loaded 3.5 h ago gives 12600000 < 14400000, which is true. At exactly 4 h
        // the result is false.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isShowingAd && isAdAvailable()) {
            AdShowCallback callback = new AdShowCallback(this);
            appAd.setFullScreenContentCallback(callback);

            appAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Any case that can't show starts a load, so a later foreground return has an ad
            // ready.
            loadAd();
        }
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }


    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // Cleared when any activity is destroyed, not only the current one.
        currentActivity = null;
    }

    public interface Listener {}
}
