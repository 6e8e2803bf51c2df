package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.google.android.material.tabs.TabLayout;

import app.ads.manager.AdBannerLoader;
import app.statussaver.base.common.actions.EmotionTabAd;
import app.statussaver.base.common.adapters.EmotionPagerAdapter;
import app.garnerio.HappyEmotionFragment;
import app.garnerio.LoveEmotionFragment;
import app.garnerio.MusicEmotionFragment;
import app.garnerio.SadEmotionFragment;
import app.statussaver.base.common.qureka.QurekaLauncher;
import app.status.core.main.listener.BackPressAdListener;

@SuppressLint({"WrongConstant"})
public class EmotionActivity extends AppCompatActivity implements HappyEmotionFragment.HappyEmotionListener, MusicEmotionFragment.MusicEmotionListener, SadEmotionFragment.SadEmotionListener, LoveEmotionFragment.LoveEmotionListener, AdapterView.OnItemSelectedListener {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_emotion);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        // Tabs are added in this order, and the pager is sized from the tab count. Adding or
        // removing a tab changes the adapter's page count.
        TabLayout.Tab tViewHappy = tabLayout.i();
        tViewHappy.a("Happy");
        tabLayout.b(tViewHappy, tabLayout.k.isEmpty());
        TabLayout.Tab tViewSad = tabLayout.i();
        tViewSad.a("Sad");
        tabLayout.b(tViewSad, tabLayout.k.isEmpty());
        TabLayout.Tab tViewLove = tabLayout.i();
        tViewLove.a("Love");
        tabLayout.b(tViewLove, tabLayout.k.isEmpty());
        TabLayout.Tab tViewMusic = tabLayout.i();
        tViewMusic.a("Music");
        tabLayout.b(tViewMusic, tabLayout.k.isEmpty());

        tabLayout.setTabGravity(0);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count is read after all four tabs exist, so it is 4.
        viewPager.setAdapter(new EmotionPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void c(TabLayout.Tab tab) {
                // An interstitial is requested on every tab selection, before the pager moves to
                // the selected tab.
                AdBannerLoader.getInstance(EmotionActivity.this).showInterstitial(EmotionTabAd.INSTANCE, AdBannerLoader.TAB_SELECT_AD);
                viewPager.setCurrentItem(tab.d);
            }
            @Override
            public void a(TabLayout.Tab tab) {
            }
            @Override
            public void b(TabLayout.Tab tab) {
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it counts the press and shows the
                // exit ad.
                EmotionActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly. It counts the press and hands off to the exit
        // interstitial.
        InterstitialHelper.countBackPress();
        AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_PRESS_AD);
    }
}
