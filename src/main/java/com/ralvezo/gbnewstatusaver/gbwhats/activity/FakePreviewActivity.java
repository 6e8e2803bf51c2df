/*
 * Shared base of the fake story and fake profile screens. A subclass calls setUp from its onCreate
 * to lay out the screen and choose its title, hint and separator. From then on each field mirrors
 * into its preview view through a PreviewWatcher, and share sends the name, the separator and the
 * text joined together.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The fake story and fake profile screens: a name and a text, shown on a preview card as they are
 * typed, and shared as one text.
 */
public class FakePreviewActivity extends TextToolActivity {
    public EditText nameInput;
    public EditText textInput;
    public TextView previewName;
    public TextView previewText;

    /**
     * Shows activity_fake under the screen's title; separator joins the name and the text that
     * share sends.
     */
    public void setUp(String title, String hint, final String separator) {
        // setUp must run after super.onCreate, and before anything that reads the fields it
        // assigns.
        setContentView(R.layout.activity_fake);
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
        this.nameInput = (EditText) findViewById(R.id.etName);
        this.textInput = (EditText) findViewById(R.id.etText);
        this.textInput.setHint(hint);
        this.previewName = (TextView) findViewById(R.id.txtPreviewName);
        this.previewText = (TextView) findViewById(R.id.txtPreviewText);
        // Each field gets its own watcher, tied to the matching preview view.
        this.nameInput.addTextChangedListener(new PreviewWatcher(this.previewName));
        this.textInput.addTextChangedListener(new PreviewWatcher(this.previewText));
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = FakePreviewActivity.this.nameInput.getText().toString();
                // Only the name is required; the text may be empty, leaving just the name and
                // separator.
                if (name.isEmpty()) {
                    Toast.makeText(FakePreviewActivity.this, "Enter a name", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, name "Ann", separator ": " and text "Hi" are sent as "Ann: Hi"
                // through shareText.
                shareText(name + separator + FakePreviewActivity.this.textInput.getText());
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Puts what is typed on its preview view.
     */
    class PreviewWatcher implements TextWatcher {
        TextView preview;

        PreviewWatcher(TextView preview) {
            this.preview = preview;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Replaces the preview on every change with the field's whole current text, including
            // when it becomes empty.
            this.preview.setText(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
