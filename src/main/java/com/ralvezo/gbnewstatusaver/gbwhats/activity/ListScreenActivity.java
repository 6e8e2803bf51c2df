/*
 * Base for the list screens. A subclass calls showList once from onCreate with a rows list it
 * keeps, fills or updates that list, and handles taps in onItemClick. Static helpers find the
 * WhatsApp media folders, gather their image and video files, and turn files into row names. Back,
 * by key or by arrow, always goes through the back interstitial.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import app.ads.manager.AdBannerLoader;
import app.status.core.main.listener.BackPressAdListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the story saver, insta reshare and cleaner screens share: a title, one text row per item,
 * a text when there is none, and back (key or arrow) through the back interstitial.
 */
public abstract class ListScreenActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public ArrayAdapter<String> adapter;

    @Override
    public void onBackPressed() {
        // The press is counted before the ad is requested.
        InterstitialHelper.countBackPress();
        // super.onBackPressed is never called, so leaving the screen is left to
        // BackPressAdListener.
        AdBannerLoader.getInstance(this).showInterstitial(new BackPressAdListener(this), AdBannerLoader.BACK_AD);
    }

    // The adapter keeps the rows list itself, so a screen updates it and calls notifyDataSetChanged.
    public void showList(String title, String empty, List<String> rows) {
        // Must be called before the adapter field is used; it also replaces the whole content
        // view.
        setContentView(R.layout.activity_file_list);
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
        TextView emptyView = findViewById(R.id.txtEmpty);
        emptyView.setText(empty);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ListView list = findViewById(R.id.list);
        // The empty text shows only while the adapter has no rows.
        list.setEmptyView(emptyView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
    }

    // A media folder's old place (before Android 11) and its app-specific media places, WhatsApp
    // Business naming its folders "WhatsApp Business Images" and so on.
    public static File[] mediaFolders(String name) {
        File root = Environment.getExternalStorageDirectory();
        // For "WhatsApp Images", the third place uses "WhatsApp Business Images". A name without
        // "WhatsApp ", such as ".Statuses", stays the same in all three places.
        return new File[]{new File(root, "WhatsApp/Media/" + name),
                new File(root, "Android/media/com.whatsapp/WhatsApp/Media/" + name),
                new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/" + name.replace("WhatsApp ", "WhatsApp Business "))};
    }

    // The images and mp4 videos right inside the folders; a missing folder adds nothing.
    public static List<File> mediaFiles(File... folders) {
        List<File> media = new ArrayList<>();
        for (File folder : folders) {
            // Only the folder's direct children are read; subfolders are not searched.
            File[] files = folder.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // Lowercased so that "A.JPG" matches as well as "a.jpg".
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || isVideo(file)) {
                    media.add(file);
                }
            }
        }
        return media;
    }

    public static boolean isVideo(File file) {
        return file.getName().toLowerCase().endsWith(".mp4");
    }

    /**
     * Names keep the order of files, so a position in one list indexes the other.
     */
    public static List<String> names(List<File> files) {
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        return names;
    }
}
