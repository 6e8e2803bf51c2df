/*
 * Base touch listener that turns horizontal flings into onSwipeLeft or onSwipeRight. Subclasses
 * supply only those two methods. Every touch event goes through one lazily built GestureDetector,
 * whose fling handler checks the distance and direction before calling either method.
 */
package app.statussaver.base.common.helpers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports a horizontal fling as a swipe left or right. The gesture detector
 * is made on the first touch, from the touched view's context.
 */
public abstract class SwipeGestureListener implements View.OnTouchListener {
    /**
     * Built once, on the first touch, and then reused for every later event on any view this
     * listener is attached to.
     */
    private GestureDetector detector;

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true on down makes the detector keep tracking the gesture; without
                    // it, no fling would ever be reported.
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // e1 is null when the down event was not seen.
                    if (e1 == null) {
                        return false;
                    }
                    float dx = e2.getX() - e1.getX();
                    // A fling needs at least 100 pixels across and more horizontal than vertical
                    // movement. For example, dx = 150 and dy = 40 counts as a swipe right; dx =
                    // -80 is too short; dx = 120 with dy = 200 is vertical, so it is ignored.
                    if (Math.abs(dx) < 100 || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                        return false;
                    }
                    if (dx > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
            });
        }
        // The detector's result becomes the touch result, so a consumed down or fling stops the
        // event from reaching the view's own handling.
        return detector.onTouchEvent(event);
    }
}
