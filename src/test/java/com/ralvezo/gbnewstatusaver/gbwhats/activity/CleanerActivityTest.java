/*
 * Fills storage with three media files and checks the cleaner screen's six category rows. Each row
 * shows a name, a file count and a byte total. Confirming a tap on the first row deletes the image
 * files from both the WhatsApp/Media tree and the Android/media/com.whatsapp tree, including the
 * Sent subfolder. The voice note in another category is kept, and the rows are refreshed.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CleanerActivityTest {

    @Test
    public void countsFoldersAndDeletesOneFolderOnly() throws IOException {
        File image = StorySaverActivityTest.write("WhatsApp/Media/WhatsApp Images/a.jpg", "12345");
        File sent = StorySaverActivityTest.write("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent/b.jpg", "123");
        File note = StorySaverActivityTest.write("WhatsApp/Media/WhatsApp Voice Notes/202401/c.opus", "1");
        CleanerActivity activity = Robolectric.buildActivity(CleanerActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(6, list.getAdapter().getCount());
        // Both images are counted: 5 bytes plus 3 bytes gives "2 files, 8 B". The voice note,
        // nested in a dated subfolder, still counts under row 4.
        assertEquals("Images\n2 files, 8 B", list.getAdapter().getItem(0));
        assertEquals("Voice notes\n1 files, 1 B", list.getAdapter().getItem(4));
        assertEquals("Videos\n0 files, 0 B", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the latest dialog confirms the delete. Idling lets the refresh
        // run before the rows are read again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(image.exists());
        assertFalse(sent.exists());
        assertTrue(note.exists());
        assertEquals("Images\n0 files, 0 B", list.getAdapter().getItem(0));
        assertEquals("Voice notes\n1 files, 1 B", list.getAdapter().getItem(4));
    }
}
