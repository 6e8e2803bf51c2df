/*
 * Drives TextMagicActivity's second tab through its preview, its copy and two share paths. Text
 * goes into the static textChanger field, and each tap goes through click so posted work on the
 * main looper finishes before the assertions. The share tests differ only in which apps the
 * package manager knows. An installed com.whatsapp must lead to a chooser aimed at it. A Business
 * chat activity that answers https VIEW links must get a link opened directly.
 */
package app.garnerio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.activity.TextMagicActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GarneRioFragmentTest {
    /**
     * Expected preview of "hi" in d1, and the exact text that copying or sharing from it must
     * produce.
     */
    private static final String FRAMED = "★·.·´¯`·.·★hi★·.·´¯`·.·★";
    private TextMagicActivity activity;
    private TextView d1;

    @Before
    public void setUp() {
        // setup drives the activity to resumed, so its tabs and pager exist before d1 is looked
        // up.
        activity = Robolectric.buildActivity(TextMagicActivity.class).setup().get();
        d1 = activity.findViewById(R.id.d1);
    }

    private void click(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, such as a page change or a toast,
        // before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textTypedBeforeTheTabOpensFillsPreviewAndTapCopiesIt() {
        // Set before the tab opens, so the tab must pick up text already typed, not only later
        // changes.
        TextMagicActivity.textChanger.setText("hi");
        // Tapping the tab strip's second child, as a user would, must move the pager to page 1.
        click(((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(1));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(FRAMED, d1.getText().toString());
        click(d1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FRAMED, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is checked exactly, punctuation included.
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPreviewToastsNothingToCopy() {
        // With no text typed, d1 is empty and the tap must toast instead of copying.
        click(d1);
        assertEquals("Nothing to copy!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWithOnlyWhatsAppSendsFramedText() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.whatsapp";
        // Only com.whatsapp is installed, with no Business chat answering links, so the share must
        // go through a chooser.
        shadowOf(activity.getPackageManager()).installPackage(info);
        TextMagicActivity.textChanger.setText("hi");
        click(activity.findViewById(R.id.w1));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that intent's package pins
        // it to com.whatsapp.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(FRAMED, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(View.GONE, activity.findViewById(R.id.clean_lay).getVisibility());
    }

    @Test
    public void businessShareSendsReservedCharactersAsTyped() {
        // Only a com.whatsapp.w4b chat activity accepting https VIEW links is registered, with no
        // package installed, so the share must open a link there instead of a chooser.
        ComponentName chat = new ComponentName("com.whatsapp.w4b", "com.whatsapp.Conversation");
        IntentFilter sendLink = new IntentFilter(Intent.ACTION_VIEW);
        sendLink.addCategory(Intent.CATEGORY_DEFAULT);
        sendLink.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chat, sendLink);
        // #, & and + carry meaning in a URL, so they must be encoded in the link for the parsed
        // text parameter to equal the typed text.
        TextMagicActivity.textChanger.setText("a#b&c+d");
        click(activity.findViewById(R.id.w1));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", link.getPackage());
        assertEquals("★·.·´¯`·.·★a#b&c+d★·.·´¯`·.·★", link.getData().getQueryParameter("text"));
    }
}
