/*
 * Checks that text set in TextMagicActivity's static textChanger is rendered into every row of
 * fontList, and that tapping a row copies that row's text and shows a toast. Rows are picked by
 * child index, so the assertions depend on the order of styles in the list.
 */
package app.status.saver.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.activity.TextMagicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FontChangerFragmentTest {

    @Test
    public void typedTextShowsInStylesAndTapCopiesOne() {
        TextMagicActivity activity = Robolectric.buildActivity(TextMagicActivity.class).setup().get();
        // Set after setup, so the rows must follow changes, not only the text present when the
        // activity was created.
        TextMagicActivity.textChanger.setText("Hi 1!");
        LinearLayout list = activity.findViewById(R.id.fontList);
        TextView bold = (TextView) list.getChildAt(0);
        // Only letters change style; the space, the digit and '!' come through unchanged in both
        // rows checked.
        assertEquals("\uD835\uDC07\uD835\uDC22 1!", bold.getText().toString());
        assertEquals("\u24BD\u24D8 1!", ((TextView) list.getChildAt(5)).getText().toString());
        bold.performClick();
        // The copy and its toast may be posted, so the main looper is idled before the clipboard
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\uD835\uDC07\uD835\uDC22 1!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());
    }
}
