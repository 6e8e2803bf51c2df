/*
 * Shows a list of other apps, taken from SplashActivity.moreAppList, in a RecyclerView, with an ad
 * banner requested again on every resume. The system back button goes through a BACK_AD
 * interstitial, and the back icon goes through MoreAppBackClickListener.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.ads.manager.MoreAppsAdapter;
import app.feature.core.main.callback.MoreAppBackClickListener;
import app.statussaver.base.common.qureka.QurekaLauncher;
import app.status.core.main.listener.BackPressAdListener;

public class MoreAppActivity extends AppCompatActivity {
    /**
     * Leaving depends on BackPressAdListener, because this override never calls super.
     */
    public void onBackPressed() {
        InterstitialHelper.countBackPress();
        AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_more_app);
        findViewById(R.id.ivBack).setOnClickListener(new MoreAppBackClickListener(this));
        RecyclerView recyclerView = findViewById(R.id.moreappslist);
        // Reads the static list at creation time, so the adapter gets the list as it is at that
        // moment.
        MoreAppsAdapter adapter = new MoreAppsAdapter(this, SplashActivity.moreAppList, 2);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Runs on each return to the foreground, so the banner is requested again every time, with
     * both the primary and the secondary unit ids.
     */
    public void onResume() {
        super.onResume();
        AdBannerLoader adLoader = AdBannerLoader.getInstance(this);
        ViewGroup bannerContainer = findViewById(R.id.llBanner);
        TextView bannerText = findViewById(R.id.tvBanner);
        adLoader.showBanner(bannerContainer, bannerText, AdBannerLoader.bannerPrimaryId, AdBannerLoader.bannerSecondaryId);
    }

    /**
     * Takes a View, the signature a layout onClick attribute needs; no code in this class calls
     * it.
     */
    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }
}
