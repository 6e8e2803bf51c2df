/*
 * Gives text tool screens shared copy-to-clipboard and share-as-plain-text actions. A subclass
 * sets its content view and then calls bindResultButtons with its result view. Each tap reads that
 * view's text at that moment and passes it to copyText or shareText.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * Copy and share of a result text, for the text tool screens that extend it.
 */
public class TextToolActivity extends AppCompatActivity {

    /**
     * Wires the layout's copy and share buttons to the text that resultText shows when tapped,
     * and the back arrow to onBackPressed.
     */
    public void bindResultButtons(final TextView resultText) {
        // Must run after setContentView, and the layout must contain btnCopy, btnShare and ivBack;
        // otherwise findViewById returns null and setting the listener throws.
        findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(resultText.getText().toString());
            }
        });
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText(resultText.getText().toString());
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void copyText(String text) {
        // Empty text is refused with a toast and leaves the clipboard as it was; shareText treats
        // empty text the same way.
        if (text.isEmpty()) {
            Toast.makeText(this, "Nothing to copy", Toast.LENGTH_SHORT).show();
            return;
        }
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
    }

    public void shareText(String text) {
        if (text.isEmpty()) {
            Toast.makeText(this, "Nothing to share", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any app that accepts shared plain text can receive this ACTION_SEND.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick a target each time rather than falling back to a default
        // app.
        startActivity(Intent.createChooser(intent, "Share with"));
    }
}
