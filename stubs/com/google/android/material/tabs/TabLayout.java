/*
 * Stand-in for material's TabLayout: newTab, addTab, the tab's text and position, and the
 * selection listener. Each tab is a TextView in a row; a click selects it, and the selected tab
 * is drawn on the indicator colour.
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

    public interface OnTabSelectedListener {
        void onTabReselected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);
    }

    public static class Tab {
        private int position = -1;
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

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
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
            if (position < tabLayout.tabs.size() && tabLayout.selected != tabLayout.tabs.get(position)) {
                tabLayout.select(tabLayout.tabs.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public static final int GRAVITY_FILL = 0;

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private OnTabSelectedListener listener;
    private int indicatorColor = Color.LTGRAY;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** The first tab added is selected. */
    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        // A tab made by another TabLayout is taken as is, unlike the real addTab, which throws
        // IllegalArgumentException.
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (setSelected) {
            select(tab);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
        if (selected != null) {
            selected.view.setBackgroundColor(color);
        }
    }

    /** Tabs always share the row equally, as GRAVITY_FILL (the one the app sets) does. */
    public void setTabGravity(int gravity) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    void select(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
            // The whole tab is filled with the indicator colour, where the real TabLayout draws
            // only a strip under the selected tab.
            t.view.setBackgroundColor(t == tab ? indicatorColor : Color.TRANSPARENT);
        }
        if (listener != null) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }
}
