/*
 * Loads the media files in the save folder, lists their names, and maps a tap back to the file at
 * the same position. Videos open in ShowVideoActivity; images go to Instagram through a send
 * intent.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;
import java.util.List;

/**
 * Lists the saved statuses. A tap shares an image to Instagram, or opens a video in
 * ShowVideoActivity.
 */
public class InstaReShareActivity extends ListScreenActivity {
    /**
     * Kept in the same order as the names handed to showList, so a row's position indexes this
     * list directly.
     */
    public List<File> saved;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only files directly inside the save folder are listed, and only those ending in .jpg,
        // .jpeg, .png or .mp4.
        saved = mediaFiles(StorySaverActivity.saveFolder(this));
        showList("Insta Reshare", "No saved status", names(saved));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File file = saved.get(position);
        if (isVideo(file)) {
            // ShowVideoActivity gets the file path under the "video" extra.
            startActivity(new Intent(this, ShowVideoActivity.class).putExtra("video", file.getPath()));
            return;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that is the only check made before sharing.
            getPackageManager().getPackageInfo("com.instagram.android", 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Instagram is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setPackage("com.instagram.android");
        share.setType("image/*");
        // The image goes as a file uri in EXTRA_STREAM.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(share);
    }
}
