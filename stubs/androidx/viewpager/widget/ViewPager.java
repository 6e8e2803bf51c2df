/*
 * Stand-in for androidx.viewpager's ViewPager: a FrameLayout that shows the current page only.
 * Each page's view is made once, when first shown, and kept; there is no swiping.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final SparseArray<View> pages = new SparseArray<>();
    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        current = 0;
        if (adapter.getCount() > 0) {
            showPage(0);
        }
    }

    public void setCurrentItem(int item) {
        boolean changed = item != current;
        showPage(item);
        if (changed && listener != null) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    private void showPage(int position) {
        current = position;
        View page = pages.get(position);
        if (page == null) {
            page = adapter.instantiateItem(this, position);
            pages.put(position, page);
            addView(page);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == page ? VISIBLE : GONE);
        }
    }
}
