/*
 * Landing screen that keeps the display on and runs fullscreen. When the ad manager reports an
 * update, it shows an update dialog, and it lists other apps from the shared static list in
 * SplashActivity. Tapping start checks the two storage permissions on Android M and later. It
 * requests them when either is missing; otherwise it shows the start interstitial with a listener
 * that takes over. A result for request 2296 on Android R and later does the same once all-files
 * access is granted. Each resume reloads the native and banner ads, and back opens a full-screen
 * exit dialog.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import app.ads.manager.AdBannerLoader;
import app.ads.manager.MoreAppsAdapter;
import app.status.saver.core.listener.CancelClickListener;
import app.status.saver.core.listener.ExitDialogDismissListener;
import app.status.saver.core.listener.ExitClickListener;
import app.status.saver.core.listener.RateUsClickListener;
import app.status.core.main.listener.StorageAccessResultListener;
import app.status.core.main.listener.StoragePermissionGrantedListener;
import app.status.saver.core.listener.UpdateClickListener;
import app.statussaver.base.common.qureka.QurekaLauncher;

/**
 * Lint's WrongConstant check is turned off for the whole class.
 */
@SuppressLint("WrongConstant")
public class SkipActivity extends ADS_SplashActivity {

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press, so each one loads its own native ad.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_back);
        // Fullscreen, with a MATCH_PARENT layout and a transparent background, the dialog covers
        // the whole screen.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With both touch-outside and back cancelling turned off, the dialog closes only through
        // its buttons' listeners.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        AdBannerLoader.getInstance(SkipActivity.this).showNativeAd(dialog.findViewById(R.id.nativeAdll), dialog.findViewById(R.id.txtNoSpace), AdBannerLoader.admobNativeId, AdBannerLoader.facebookNativeId);
        TextView txtExit = dialog.findViewById(R.id.txtExit);
        TextView txtCancel = dialog.findViewById(R.id.txtCancel);
        TextView txtGoReview = dialog.findViewById(R.id.txtRateUs);
        // Once the "rate" flag in USER_PREF is true the rate button is hidden; when the flag is
        // absent it defaults to false and the button shows.
        boolean rateDisplayed = getSharedPreferences("USER_PREF", MODE_PRIVATE)
                .getBoolean("rate", false);
        txtGoReview.setVisibility(rateDisplayed ? View.GONE : View.VISIBLE);
        txtGoReview.setOnClickListener(new RateUsClickListener(SkipActivity.this, dialog));
        txtCancel.setOnClickListener(new CancelClickListener(SkipActivity.this, dialog));
        txtExit.setOnClickListener(new ExitClickListener(SkipActivity.this));


        // Dismissal is handed to ExitDialogDismissListener whichever button closes the dialog.
        dialog.setOnDismissListener(new ExitDialogDismissListener(SkipActivity.this));

        dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The screen stays on for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_skip);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The update dialog appears only when updateDialogEnabled is exactly 1 and isUpdateAvailable also
        // returns true.
        if (AdBannerLoader.updateDialogEnabled == 1 && AdBannerLoader.isUpdateAvailable(getAppVersionCode())) {
            // The dialog is built in onCreate, so it appears again whenever the activity is
            // recreated and the condition still holds.
            Dialog dialog = new Dialog(this, R.style.FullWidth_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.dialog_update);
            ImageView updateImage = dialog.findViewById(R.id.img);
            // Of the two image views, img1 is hidden and img shows the update artwork.
            dialog.findViewById(R.id.img1).setVisibility(View.GONE);
            updateImage.setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.txtTitle)).setText(
                    "Update " + getResources().getString(R.string.app_name));
            ((TextView) dialog.findViewById(R.id.txtMsg)).setText("Update our new app now and enjoy");
            updateImage.setImageDrawable(getResources().getDrawable(R.drawable.update_img));
            TextView txtUpdate = dialog.findViewById(R.id.txtUpdate);
            txtUpdate.setText("Update Now");
            // Only the update button gets a listener, and cancelable is left at the Dialog
            // default, so the back key can close the dialog.
            txtUpdate.setOnClickListener(new UpdateClickListener(SkipActivity.this));
            dialog.show();
        }
        findViewById(R.id.ll_Start).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The Qureka click handler runs first, before any permission branch.
                QurekaLauncher.handleClick(view);
                // Below M, storage permissions are granted at install time, so the code goes
                // straight to the interstitial.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Both permissions must be granted; if either is missing, both are requested
                    // together.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SkipActivity.this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1001);
                    } else {
                        // Here both are already granted, and the listener differs from the one
                        // used on the pre-M and all-files paths.
                        AdBannerLoader.getInstance(SkipActivity.this).showInterstitial(
                                new StoragePermissionGrantedListener(SkipActivity.this),
                                AdBannerLoader.startAdPlacement);
                    }
                } else {
                    AdBannerLoader.getInstance(SkipActivity.this).showInterstitial(
                            new StorageAccessResultListener(SkipActivity.this),
                            AdBannerLoader.startAdPlacement);
                }
            }
        });
        RecyclerView moreAppsList = findViewById(R.id.moreappslist);
        // The adapter reads the static list filled elsewhere in SplashActivity; if that list is
        // still empty, no apps are shown.
        moreAppsList.setAdapter(new MoreAppsAdapter(this, SplashActivity.moreAppList, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The version check also guards isExternalStorageManager, which exists only from API 30.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                AdBannerLoader.getInstance(SkipActivity.this).showInterstitial(
                        new StorageAccessResultListener(SkipActivity.this),
                        AdBannerLoader.startAdPlacement);
            } else {
                // When access is refused the user stays on this screen and can tap start again.
                Toast.makeText(this, "Allow Storage permission to use this app.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both ads are requested again every time the activity returns to the foreground, not just
        // once at creation.
        AdBannerLoader.getInstance(this).showNativeAd(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace), AdBannerLoader.admobNativeId, AdBannerLoader.facebookNativeId);
        AdBannerLoader.getInstance(SkipActivity.this).showBanner(findViewById(R.id.banner_container), findViewById(R.id.txtBanner), AdBannerLoader.bannerPrimaryId, AdBannerLoader.bannerSecondaryId);
    }

}
