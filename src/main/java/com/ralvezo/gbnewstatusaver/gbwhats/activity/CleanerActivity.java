package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One row per media folder of WhatsApp with its file count and size. A tap, once confirmed,
 * deletes the folder's files (subfolders included) and updates the row.
 */
public class CleanerActivity extends ListScreenActivity {
    /**
     * FOLDERS and LABELS are parallel: index i names both the folder searched and the label on row
     * i.
     */
    public static final String[] FOLDERS = {"WhatsApp Images", "WhatsApp Video", "WhatsApp Audio",
            "WhatsApp Documents", "WhatsApp Voice Notes", ".Statuses"};
    public static final String[] LABELS = {"Images", "Videos", "Audio", "Documents", "Voice notes", "Statuses"};

    /**
     * The same list object is given to the adapter in showList, so updateRows must clear and
     * refill it rather than replace it.
     */
    public final List<String> rows = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // showList must run first, because updateRows calls notifyDataSetChanged on the adapter
        // that showList creates.
        showList("Cleaner", "", rows);
        updateRows();
    }

    public void updateRows() {
        rows.clear();
        for (int i = 0; i < FOLDERS.length; i++) {
            // total[0] counts the files and total[1] sums their bytes, across all three places
            // mediaFolders returns.
            long[] total = new long[2];
            for (File folder : mediaFolders(FOLDERS[i])) {
                walk(folder, total);
            }
            // For example, a row reads "Images" on one line and "12 files, 3.4 MB" on the next.
            rows.add(LABELS[i] + "\n" + total[0] + " files, " + Formatter.formatShortFileSize(this, total[1]));
        }
        adapter.notifyDataSetChanged();
    }

    // Adds the count and size of the files under folder to total; with total null, deletes them.
    public static void walk(File folder, long[] total) {
        File[] files = folder.listFiles();
        // listFiles returns null for a missing or unreadable folder, so a missing place adds
        // nothing and deletes nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file, total);
            } else if (total == null) {
                // Only files are deleted, at every depth; folders stay in place, and the result of
                // delete is not checked.
                file.delete();
            } else {
                total[0]++;
                total[1] += file.length();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        new AlertDialog.Builder(this)
                .setTitle("Clean " + LABELS[position])
                .setMessage("Delete all " + LABELS[position].toLowerCase() + " files?")
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        for (File folder : mediaFolders(FOLDERS[position])) {
                            walk(folder, null);
                        }
                        // Counts everything again so the row shows what is left after the delete.
                        updateRows();
                    }
                })
                .setNegativeButton("Cancel", null)
                .create().show();
    }
}
