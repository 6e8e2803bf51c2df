/*
 * Builds the status list on create and, on a tap, copies the chosen file byte for byte into the
 * save folder, then opens a viewer on the copy. onCreate fills statuses from the inherited
 * mediaFolders and mediaFiles helpers. The tapped position is used directly as an index into
 * statuses, so the list that showList displays must keep that order.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Lists the status images and videos of WhatsApp and WhatsApp Business. A tap saves a copy into
 * the save folder and opens the copy in DownloadImgActivity or DownloadVideoActivity.
 */
public class StorySaverActivity extends ListScreenActivity {
    /**
     * Filled once in onCreate; onItemClick indexes it by the tapped row's position.
     */
    public List<File> statuses;

    // The one folder saved statuses go to; InstaReShareActivity lists it.
    public static File saveFolder(Context context) {
        // Resolved under the shared external storage root, not app-private storage, with the
        // folder named after the app_name string resource.
        return new File(Environment.getExternalStorageDirectory(), "Download/" + context.getString(R.string.app_name));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        statuses = mediaFiles(mediaFolders(".Statuses"));
        showList("Story Saver", "No status found", names(statuses));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File status = statuses.get(position);
        File folder = saveFolder(this);
        // mkdirs returns false when the folder already exists, and its result is ignored; if the
        // folder cannot be created, the output stream below throws an IOException instead.
        folder.mkdirs();
        // The copy keeps the status's file name, so saving the same status twice overwrites the
        // earlier copy.
        File copy = new File(folder, status.getName());
        try (InputStream in = new FileInputStream(status); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KiB chunks; read returns -1 at the end of the file, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the status", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean video = isVideo(status);
        Intent intent = new Intent(this, video ? DownloadVideoActivity.class : DownloadImgActivity.class);
        // The extra key depends on the viewer: "video" for DownloadVideoActivity and "image" for
        // DownloadImgActivity, each carrying the copy's path rather than the status's.
        intent.putExtra(video ? "video" : "image", copy.getPath());
        startActivity(intent);
    }
}
