/*
 * Shows four emotion tabs (Happy, Sad, Love, Music) over a ViewPager backed by
 * EmotionPagerAdapter. Tab and pager stay in sync in both directions. A page change selects the
 * matching tab, and selecting a tab moves the pager. Every tab selection also requests the
 * tab-select interstitial. Back, including the ivBack button, counts the press and requests the
 * back interstitial rather than closing the screen directly.
 */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotion);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        // Tabs get positions in the order they are added: Happy 0, Sad 1, Love 2, Music 3. That
        // position is what later goes to setCurrentItem.
        TabLayout.Tab tViewHappy = tabLayout.newTab();
        tViewHappy.setText("Happy");
        tabLayout.addTab(tViewHappy);
        TabLayout.Tab tViewSad = tabLayout.newTab();
        tViewSad.setText("Sad");
        tabLayout.addTab(tViewSad);
        TabLayout.Tab tViewLove = tabLayout.newTab();
        tViewLove.setText("Love");
        tabLayout.addTab(tViewLove);
        TabLayout.Tab tViewMusic = tabLayout.newTab();
        tViewMusic.setText("Music");
        tabLayout.addTab(tViewMusic);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter is given the tab count, 4 here, so adding or removing a tab changes how many
        // pages it is told to expect.
        viewPager.setAdapter(new EmotionPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount()));
        // On a swipe, this listener selects the matching tab. That fires onTabSelected below, so
        // swipes request the interstitial too.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The ad request comes before the page switch. For a swipe, setCurrentItem then
                // targets the page already shown.
                AdBannerLoader.getInstance(EmotionActivity.this).showInterstitial(EmotionTabAd.INSTANCE, AdBannerLoader.TAB_SELECT_AD);
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EmotionActivity.this.onBackPressed();
            }
        });
    }

    // Item-selection callbacks are accepted but have no effect.
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    // Has the View-taking signature of a layout onClick handler; the view is unused.
    public void openQureka(View view) {
        QurekaLauncher.open(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving the screen depends on what
        // BackPressAdListener does.
        InterstitialHelper.countBackPress();
        AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
    }
}
