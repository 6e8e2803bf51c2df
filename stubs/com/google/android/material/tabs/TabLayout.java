/*
 * Stand-in for material's TabLayout under the obfuscated names the app's code calls: i() newTab,
 * b(tab, selected) addTab, k the tabs, Tab.a(text) setText, Tab.d its position, d_2 the
 * selection listener (a reselected, b unselected, c selected). Each tab is a TextView in a row;
 * a click selects it, and the selected tab is drawn on the indicator colour.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {

    public interface d_2 {
        void a(Tab tab);

        void b(Tab tab);

        void c(Tab tab);
    }

    public static class Tab {
        public int d = -1;
        final TextView view;

        Tab(final TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setTextColor(Color.BLACK);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.select(Tab.this);
                }
            });
        }

        public Tab a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    /** Selects the tab of the pager's page when the page changes. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.k.size() && tabLayout.selected != tabLayout.k.get(position)) {
                tabLayout.select(tabLayout.k.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public final ArrayList<Tab> k = new ArrayList<>();
    private Tab selected;
    private d_2 listener;
    private int indicatorColor = Color.LTGRAY;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab i() {
        return new Tab(this);
    }

    public void b(Tab tab, boolean setSelected) {
        tab.d = k.size();
        k.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (setSelected) {
            select(tab);
        }
    }

    public int getTabCount() {
        return k.size();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        if (selected != null) {
            selected.view.setBackgroundColor(color);
        }
    }

    /** Tabs always share the row equally, as GRAVITY_FILL (0, the one the app sets) does. */
    public void setTabGravity(int gravity) {
    }

    public void setOnTabSelectedListener(d_2 listener) {
        this.listener = listener;
    }

    void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            if (listener != null) {
                listener.a(tab);
            }
            return;
        }
        selected = tab;
        for (Tab t : k) {
            t.view.setSelected(t == tab);
            t.view.setBackgroundColor(t == tab ? indicatorColor : Color.TRANSPARENT);
        }
        if (listener != null) {
            if (old != null) {
                listener.b(old);
            }
            listener.c(tab);
        }
    }
}
