/*
 * Converts the field's text to emoji on every change and hands resultText to the inherited copy
 * and share buttons. Each change rebuilds the whole result from the full text rather than from the
 * edited span.
 */
package com.ralvezo.gbnewstatusaver.gbwhats.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * Shows the typed text in emoji letters and digits as it is typed; copy and share send the result.
 */
public class TextToEmojiActivity extends TextToolActivity {
    public EditText textInput;
    public TextView resultText;

    /**
     * A letter becomes its regional indicator (U+1F1E6 is A), a digit its keycap, the rest stays.
     * Two indicators side by side would show as a flag (U+1F1FA U+1F1F8 is the US one), so a zero
     * width space goes between consecutive letters.
     */
    public static String toEmoji(String text) {
        StringBuilder emoji = new StringBuilder();
        // True when the previous char was an ASCII letter; only then does a letter get a zero
        // width space in front of it.
        boolean afterLetter = false;
        for (char c : text.toCharArray()) {
            // Only ASCII letters count, so accented letters and other scripts pass through
            // unchanged.
            boolean letter = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
            if (letter) {
                if (afterLetter) {
                    emoji.append('\u200B');
                }
                // Upper-casing first maps both cases to the same indicator: 'c' and 'C' both give
                // 0x1F1E6 + 2, written as a surrogate pair.
                emoji.appendCodePoint(0x1F1E6 + Character.toUpperCase(c) - 'A');
            } else if (c >= '0' && c <= '9') {
                // The keycap sequence is the digit, then variation selector U+FE0F, then combining
                // enclosing keycap U+20E3, so '5' becomes three chars.
                emoji.append(c).append("\uFE0F\u20E3");
            } else {
                emoji.append(c);
            }
            // Any non-letter, a space included, resets the flag: "A B" gets no zero width space,
            // while "AB" gets one.
            afterLetter = letter;
        }
        return emoji.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_to_emoji);
        this.textInput = (EditText) findViewById(R.id.etText);
        this.resultText = (TextView) findViewById(R.id.txtResult);
        this.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the field's whole current text, so each keystroke recomputes the full
                // result.
                TextToEmojiActivity.this.resultText.setText(toEmoji(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bindResultButtons(this.resultText);
    }
}
