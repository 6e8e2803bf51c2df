/*
 * Gathers .webp and .png files from the two sticker folders into one list and shows them in a grid
 * of images. That same list backs both the adapter and the tap handler, and a tap sends the chosen
 * file to com.whatsapp as an image/webp stream. When nothing is found, the nodata view is shown
 * instead.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The stickers WhatsApp keeps on storage, in a grid; a tap shares one back to com.whatsapp.
 */
public class StickerActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate before the adapter is built; grid positions index this list.
     */
    public ArrayList<File> stickers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The old place, and the one under Android/media that newer versions use.
        for (String folder : new String[]{root + "/WhatsApp/Media/WhatsApp Stickers", root + "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers"}) {
            // null when the folder is missing or unreadable; that folder is then skipped.
            File[] files = new File(folder).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName().toLowerCase();
                // Matched without regard to case, so ".WEBP" counts as well.
                if (name.endsWith(".webp") || name.endsWith(".png")) {
                    this.stickers.add(file);
                }
            }
        }
        if (this.stickers.isEmpty()) {
            // Only shown here, never hidden again, since the list is not refilled after onCreate.
            findViewById(R.id.nodata).setVisibility(View.VISIBLE);
        }
        GridView grid = findViewById(R.id.gridSticker);
        // The layout id is 0 because getView builds its own ImageView and never inflates one.
        grid.setAdapter(new ArrayAdapter<File>(this, 0, this.stickers) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused and only its bitmap changes.
                ImageView image = convertView == null ? new ImageView(StickerActivity.this) : (ImageView) convertView;
                // Every cell is 300 pixels high and as wide as its column.
                image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                // decodeFile returns null for a file it cannot decode, which leaves that cell
                // without an image.
                image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath()));
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The type is image/webp even for the .png files in the list.
                intent.setType("image/webp");
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(StickerActivity.this.stickers.get(position)));
                try {
                    // When com.whatsapp cannot take the intent, the exception is swallowed and the
                    // tap does nothing.
                    startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                }
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow takes the same path as the back key.
                onBackPressed();
            }
        });
    }
}
