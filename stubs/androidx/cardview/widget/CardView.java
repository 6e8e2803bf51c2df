/*
 * Stand-in for androidx.cardview's CardView: a plain FrameLayout (no corners or shadow).
 */
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Ignores cardElevation and cardCornerRadius, unlike androidx.
 */
public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
