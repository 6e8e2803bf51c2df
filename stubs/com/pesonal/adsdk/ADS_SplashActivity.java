/*
 * Stand-in for the ad SDK's base activity (com.pesonal.adsdk), which no registry serves: the
 * version code, the network check and the fields the splash flow shares.
 */
package com.pesonal.adsdk;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class ADS_SplashActivity extends AppCompatActivity {

    public boolean needInternet = false;
    public boolean internetConnected = true;
    public Handler handler;
    public Runnable runnable;
    public FirebaseRemoteConfig remoteConfig;

    public int getAppVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
