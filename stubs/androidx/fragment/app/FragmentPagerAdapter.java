/*
 * Stand-in for androidx.fragment's FragmentPagerAdapter: a page is the view of the fragment
 * getItem gives for its position, attached through the FragmentManager.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // getItem runs every time; androidx reuses fragments already added.
        return fragmentManager.attach(getItem(position), container);
    }
}
