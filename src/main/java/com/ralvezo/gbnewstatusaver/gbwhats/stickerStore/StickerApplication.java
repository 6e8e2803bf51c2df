/*
 * Runs once per process, before any activity, and sets up the static preferences and
 * AppOpenManager that other code reaches through this class. Both stay null until onCreate has
 * run.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.stickerStore;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.preference.PreferenceManager;

import com.ralvezo.gbnewstatusaver.gbwhats.AppOpenManager;

/**
 * The manifest's application. It holds the preferences that the app-open ad id is kept in and
 * the one AppOpenManager of the process.
 */
public class StickerApplication extends Application {
    public static SharedPreferences preferences;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Filled before the manager is created, so preferences can be read from its constructor
        // onward.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        androidx.lifecycle.ProcessLifecycleOwner.init(this);
        appOpenManager = new AppOpenManager(this);
        // Reposts and shares hand other apps file:// URIs of the saved files, which API 24 and
        // later refuse under the default policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
