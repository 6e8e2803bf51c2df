/*
 * Checks that tapping the third tab moves the pager to page 2. It also checks that tapping row 1
 * of that page's list copies the matching line of the love_status array to the clipboard.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmotionActivityTest {

    @Test
    public void tabSwitchesPageAndTapCopiesLine() {
        EmotionActivity activity = Robolectric.buildActivity(EmotionActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(2).performClick();
        // Idling lets the page change settle before the current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // Relies on the pager's child at index 2 being the third page's list.
        ListView list = (ListView) pager.getChildAt(2);
        String line = activity.getResources().getStringArray(R.array.love_status)[1];
        // Position and id are both 1, matching the second line of the array read above.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(line, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
