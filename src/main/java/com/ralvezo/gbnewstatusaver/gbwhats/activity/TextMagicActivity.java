/*
 * Hosts a two-tab ViewPager, "Font Changer" and "Decorative Text", and keeps the tabs and the
 * pages in step both ways. The text field is exposed as a public static EditText. Back, from the
 * hardware key or the on-screen arrow, counts the press and shows the back interstitial, whose
 * listener decides what happens next.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.google.android.material.tabs.TabLayout;

import app.ads.manager.AdBannerLoader;
import app.status.saver.core.adapter.TextMagicPagerAdapter;
import app.garnerio.GarneRioFragment;
import app.status.saver.core.fragment.FontChangerFragment;
import app.status.core.main.listener.BackPressAdListener;
import app.statussaver.base.common.qureka.QurekaLauncher;

@SuppressLint("WrongConstant")
public class TextMagicActivity extends AppCompatActivity implements FontChangerFragment.FontChangerListener, GarneRioFragment.FragmentInteractionListener, AdapterView.OnItemSelectedListener {

    /**
     * Reassigned in each onCreate, so it points at the field of the most recently created
     * instance.
     */
    public static EditText textChanger;

    @Override
    public void onBackPressed() {
        // The press is counted before the back interstitial is shown, and leaving the screen is left
        // to BackPressAdListener.
        InterstitialHelper.countBackPress();
        AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_textmagic);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        textChanger = findViewById(R.id.textchanger);
        textChanger.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        TabLayout.Tab fontTab = tabLayout.newTab();
        fontTab.setText("Font Changer");
        tabLayout.addTab(fontTab);
        TabLayout.Tab decorativeTab = tabLayout.newTab();
        decorativeTab.setText("Decorative Text");
        tabLayout.addTab(decorativeTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter gets the tab count (2 here), so the number of pages matches the tabs added
        // above.
        viewPager.setAdapter(new TextMagicPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Swiping the pager selects the matching tab; the tab listener below moves the pager when
        // a tab is tapped.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The back arrow goes through onBackPressed, so it also counts the press and shows
                // the interstitial.
                TextMagicActivity.this.onBackPressed();
            }
        });
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void openQureka(View view) {
        // Opens QurekaLauncher directly, without the handleClick step used by the buttons on the
        // start screen.
        QurekaLauncher.open(this);
    }
}
