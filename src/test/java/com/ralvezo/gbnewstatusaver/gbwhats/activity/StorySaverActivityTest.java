/*
 * Robolectric tests of StorySaverActivity. Status files are written under external storage with
 * write, then the activity is built and its list is checked. A tap copies the file into
 * StorySaverActivity.saveFolder and opens the image or video screen according to the file's
 * extension. The second test builds the screen with no files written and checks the empty text.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StorySaverActivityTest {

    /**
     * Resolves path against external storage, creates any missing parent folders, writes the
     * string's bytes in the default charset and returns the file; an existing file is overwritten.
     */
    static File write(String path, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    @Test
    public void statusesListedAndTapSavesAndOpensDownloadScreen() throws IOException {
        // Three files in two status folders give two rows: .nomedia is left out, and the WhatsApp
        // Business folder under Android/media is read as well as the older folder.
        write("WhatsApp/Media/.Statuses/a.jpg", "image");
        write("WhatsApp/Media/.Statuses/.nomedia", "");
        write("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/b.mp4", "video");
        StorySaverActivity activity = Robolectric.buildActivity(StorySaverActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("a.jpg", list.getAdapter().getItem(0));
        assertEquals("b.mp4", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadImgActivity.class.getName(), intent.getComponent().getClassName());
        // The extra holds the path of the copy, which must sit in saveFolder under the same name
        // and hold the same bytes.
        File copy = new File(intent.getStringExtra("image"));
        assertEquals(new File(StorySaverActivity.saveFolder(activity), "a.jpg"), copy);
        assertEquals("image", new String(Files.readAllBytes(copy.toPath())));

        shadowOf(list).performItemClick(1);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(new File(intent.getStringExtra("video")).exists());
    }

    @Test
    public void noStatusShowsText() {
        StorySaverActivity activity = Robolectric.buildActivity(StorySaverActivity.class).setup().get();
        TextView empty = activity.findViewById(R.id.txtEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No status found", empty.getText().toString());
    }
}
