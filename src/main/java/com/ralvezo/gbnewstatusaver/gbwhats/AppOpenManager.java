package com.ralvezo.gbnewstatusaver.gbwhats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import b.p.e_2;
import b.p.h_2;
import b.p.q;
import b.p.r;

import com.ralvezo.gbnewstatusaver.gbwhats.stickerStore.StickerApplication;

import e.f.b.b.a.f_2;
import e.f.b.b.a.m;
import e.f.b.b.a.v.a_2;

import java.util.Date;

/**
 * Shows a cached ad each time the whole process comes back to the foreground. A cached ad counts
 * only for four hours after it loaded; after that a fresh one is requested.
 */
public class AppOpenManager implements h_2, Application.ActivityLifecycleCallbacks {

    public a_2.a_3 loadCallback;

    public a_2 appAd = null;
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
        r.s.p.a(this);
    }

    public void loadAd() {
        // Keeps at most one fresh ad cached by skipping requests while one is usable.
        if (isAdAvailable()) {
            return;
        }

         loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(Object ad) {
                        appAd = (a_2) ad;
                        // Stamped on arrival, not on request, so the four-hour window starts when
                        // the ad became usable.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };
        f_2 request = getAdRequest();

        // The unit id is read from preferences on every load, so a changed value applies to the
        // next request.
        a_2.a(application, StickerApplication.preferences.getString("app_openAd", ""), request, 1, loadCallback);
    }
    private f_2 getAdRequest() {
        f_2 request = new f_2(new f_2.a_2());
        return request;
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
    @q(e_2.a_2.ON_START)
    public void onStart() {

        if (!isShowingAd && isAdAvailable()) {
            AdShowCallback callback = new AdShowCallback(this);
            appAd.b(callback);

            appAd.c(currentActivity);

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
