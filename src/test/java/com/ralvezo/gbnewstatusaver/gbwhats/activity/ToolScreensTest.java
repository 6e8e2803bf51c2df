/*
 * Robolectric tests of the tool screens: the WhatsApp Web view, the sticker grid, direct chat,
 * text to emoji, the text repeater and the fake story and profile previews. Each test builds one
 * activity and drives it through its views or its public fields, such as webView, numberText or
 * textInput. It then reads the results from toasts, started intents, the clipboard or the views.
 * sharedText unwraps the intent inside a share chooser, so the tests that share can check the text
 * they sent.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /** The text that a share chooser started by the activity carries. */
    static String sharedText(Activity activity) {
        // Intent.createChooser wraps the target intent in EXTRA_INTENT, so the text is read from
        // that inner intent; this throws NullPointerException if nothing was started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void webLoadsWhatsAppWebAndBackWalksHistory() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals("https://web.whatsapp.com/", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());

        // Two history entries give the web view a page to go back to, so the back arrow calls
        // goBack once instead of closing the screen.
        shadowOf(activity.webView).pushEntryToHistory("https://web.whatsapp.com/");
        shadowOf(activity.webView).pushEntryToHistory("https://web.whatsapp.com/chat");
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stickersFromBothFoldersAreListedAndATapSharesOne() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File old = new File(root, "WhatsApp/Media/WhatsApp Stickers");
        File media = new File(root, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers");
        old.mkdirs();
        media.mkdirs();
        // Of the three files only a.webp and b.png count, since notes.txt is left out; both
        // sticker folders are read.
        new File(old, "a.webp").createNewFile();
        new File(old, "notes.txt").createNewFile();
        new File(media, "b.png").createNewFile();
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridSticker);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.nodata).getVisibility());

        // Position 1 is b.png, so entries from the older folder come first; the view argument is
        // null and the id is 1.
        grid.performItemClick(null, 1, 1);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The type is image/webp even though the shared file is a PNG.
        assertEquals("image/webp", sent.getType());
        assertEquals(Uri.fromFile(new File(media, "b.png")), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void noStickersShowsItsText() {
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        TextView noData = activity.findViewById(R.id.nodata);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("No stickers found", noData.getText().toString());
    }

    @Test
    public void directChatOpensTheSendLinkInWhatsApp() {
        DirectChatActivity activity = Robolectric.buildActivity(DirectChatActivity.class).setup().get();
        // The number field starts empty, so sending is refused.
        activity.findViewById(R.id.btnSend).performClick();
        assertEquals("Enter a number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.numberText.setText("919876543210");
        activity.messageText.setText("Hi & bye");
        activity.findViewById(R.id.btnSend).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The message is percent-encoded, with the space as %20 rather than + and the & as %26, so
        // it cannot end the text parameter early.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=Hi%20%26%20bye", sent.getDataString());
    }

    @Test
    public void textToEmojiConvertsAsTypedThenCopiesAndShares() {
        TextToEmojiActivity activity = Robolectric.buildActivity(TextToEmojiActivity.class).setup().get();
        // With no input, copy and share each refuse with their own toast.
        activity.findViewById(R.id.btnCopy).performClick();
        assertEquals("Nothing to copy", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals("Nothing to share", ShadowToast.getTextOfLatestToast());

        // Setting the text alone updates resultText, so the conversion runs as the text changes,
        // without a button press.
        activity.textInput.setText("Hi 5!");
        // H and I as regional indicators with a zero width space between, the 5 as a keycap.
        String emoji = "\uD83C\uDDED\u200B\uD83C\uDDEE 5\uFE0F\u20E3!";
        assertEquals(emoji, activity.resultText.getText().toString());
        // The space keeps the two letters apart: the first character ends after the H alone.
        android.icu.text.BreakIterator characters = android.icu.text.BreakIterator.getCharacterInstance();
        characters.setText(emoji);
        // Each regional indicator takes two UTF-16 units. With the space in place, the first
        // character spans 2 units; without it, the two indicators join into one flag of 4 units.
        assertEquals(2, characters.following(0));
        characters.setText(emoji.replace("\u200B", ""));
        assertEquals(4, characters.following(0));

        activity.findViewById(R.id.btnCopy).performClick();
        // The copy must be the exact converted string, invisible space included.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(emoji, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals(emoji, sharedText(activity));
    }

    @Test
    public void textRepeaterRepeatsSpacedOrOnNewLines() {
        TextRepeaterActivity activity = Robolectric.buildActivity(TextRepeaterActivity.class).setup().get();
        // Both refused clicks, one with empty fields and one with a count of 0, give a toast each
        // (2 in all), and the last one asks for a text and a count. So the count must be above
        // zero, and resultText stays empty.
        activity.findViewById(R.id.btnRepeat).performClick();
        activity.textInput.setText("hi");
        activity.countInput.setText("0");
        activity.findViewById(R.id.btnRepeat).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Enter a text and a count", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.resultText.getText().toString());

        activity.countInput.setText("3");
        activity.findViewById(R.id.btnRepeat).performClick();
        // A count of 3 joins three copies with single spaces and no trailing space; with
        // newLineSwitch on, the separator becomes a newline.
        assertEquals("hi hi hi", activity.resultText.getText().toString());
        activity.newLineSwitch.setChecked(true);
        activity.findViewById(R.id.btnRepeat).performClick();
        assertEquals("hi\nhi\nhi", activity.resultText.getText().toString());
    }

    @Test
    public void fakeStoryAndProfilePreviewAsTypedAndShare() {
        // Both screens are held as their FakePreviewActivity base, so the loop can drive them
        // alike.
        FakePreviewActivity story = Robolectric.buildActivity(FakeStoryActivity.class).setup().get();
        FakePreviewActivity profile = Robolectric.buildActivity(FakeProfileActivity.class).setup().get();
        story.findViewById(R.id.btnShare).performClick();
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(story).getNextStartedActivity());

        // The story shares the name and text joined by a colon and a space, the profile joins them
        // by a newline; index i pairs each screen with its expected text.
        String[] shared = {"Ann: At the beach", "Ann\nAt the beach"};
        FakePreviewActivity[] screens = {story, profile};
        for (int i = 0; i < 2; i++) {
            screens[i].nameInput.setText("Ann");
            screens[i].textInput.setText("At the beach");
            // The preview fields follow the inputs as they are typed, with no button press.
            assertEquals("Ann", screens[i].previewName.getText().toString());
            assertEquals("At the beach", screens[i].previewText.getText().toString());
            screens[i].findViewById(R.id.btnShare).performClick();
            assertEquals(shared[i], sharedText(screens[i]));
        }
    }
}
