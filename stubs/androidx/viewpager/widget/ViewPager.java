/*
 * Stand-in for androidx.viewpager's ViewPager: a FrameLayout that shows the current page only.
 * As the real one does (offscreen limit 1), it also makes the page on each side of the current
 * one; each page's view is made once, kept, and hidden until shown. There is no swiping.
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
        // A null adapter throws NullPointerException here, unlike ViewPager, which accepts null.
        if (adapter.getCount() > 0) {
            showPage(0);
        }
    }

    public void setCurrentItem(int item) {
        boolean changed = item != current;
        // An item outside 0 to count-1 is not clamped, unlike ViewPager; current takes it as given
        // and every page is hidden.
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
        for (int i = Math.max(0, position - 1); i <= Math.min(adapter.getCount() - 1, position + 1); i++) {
            if (pages.get(i) == null) {
                pages.put(i, adapter.instantiateItem(this, i));
                addView(pages.get(i));
            }
        }
        View page = pages.get(position);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == page ? VISIBLE : GONE);
        }
    }
}
