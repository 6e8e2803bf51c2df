/*
 * On each tap of the repeat button, reads a text and a count, joins count copies of the text with
 * a newline or a space depending on the switch, and shows them in resultText. The inherited copy
 * and share buttons read their text from resultText.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

import java.util.Arrays;

/**
 * Repeats a text a given number of times, each copy on its own line or after a space.
 */
public class TextRepeaterActivity extends TextToolActivity {
    public EditText textInput;
    public EditText countInput;
    public Switch newLineSwitch;
    public TextView resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);
        this.textInput = (EditText) findViewById(R.id.etText);
        this.countInput = (EditText) findViewById(R.id.etCount);
        this.newLineSwitch = (Switch) findViewById(R.id.switchNewLine);
        this.resultText = (TextView) findViewById(R.id.txtResult);
        findViewById(R.id.btnRepeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = TextRepeaterActivity.this.textInput.getText().toString();
                // The count field takes digits only, at most four of them.
                String count = TextRepeaterActivity.this.countInput.getText().toString();
                // Checked in this order, so parseInt only runs on a non-empty count; a count of 0
                // or 0000 parses to zero and is refused just like an empty field.
                if (text.isEmpty() || count.isEmpty() || Integer.parseInt(count) == 0) {
                    Toast.makeText(TextRepeaterActivity.this, "Enter a text and a count", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With at most four digits, the array holds at most 9999 copies.
                String[] copies = new String[Integer.parseInt(count)];
                Arrays.fill(copies, text);
                // Joining puts the separator only between copies: text "ab", count 3 and the
                // switch off give "ab ab ab", with no trailing space.
                TextRepeaterActivity.this.resultText.setText(TextUtils.join(TextRepeaterActivity.this.newLineSwitch.isChecked() ? "\n" : " ", copies));
            }
        });
        // Bound once, after the repeat button; copy and share read resultText when tapped, so they
        // always send the latest result.
        bindResultButtons(this.resultText);
    }
}
