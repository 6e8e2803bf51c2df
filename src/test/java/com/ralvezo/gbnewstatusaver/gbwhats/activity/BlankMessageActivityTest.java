/*
 * Drives the blank message screen by tapping its option, switch and delete views and reading the
 * blank_view text after each tap. The switch turns one line of no-break spaces into one no-break
 * space per line, and back again. It always applies to whichever option was tapped last.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlankMessageActivityTest {
    private BlankMessageActivity activity;

    /**
     * Clicks the view and idles the main looper so any posted update lands before the text is
     * read.
     */
    private String clickAndRead(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.blank_view)).getText().toString();
    }

    @Test
    public void optionsSwitchAndDelete() {
        activity = Robolectric.buildActivity(BlankMessageActivity.class).setup().get();
        // Counts traced here: option 10 gives 8 spaces on one line, then 10 lines after the
        // switch. Option 5 gives 5 lines, then 4 spaces once switched back.
        assertEquals("\u00a0".repeat(8), clickAndRead(R.id.blank10));
        assertEquals("\u00a0\n".repeat(10), clickAndRead(R.id.switch1));
        // The switch now follows the 5 option, the last one tapped.
        assertEquals("\u00a0\n".repeat(5), clickAndRead(R.id.blank5));
        assertEquals("\u00a0".repeat(4), clickAndRead(R.id.switch1));
        assertEquals("", clickAndRead(R.id.del_btn));
    }
}
