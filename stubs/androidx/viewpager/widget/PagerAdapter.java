/*
 * Stand-in for androidx.viewpager's PagerAdapter: a page count and the view of each page.
 */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** Makes the view of the page at the position; the pager calls it once per position. */
    public abstract View instantiateItem(ViewGroup container, int position);
}
