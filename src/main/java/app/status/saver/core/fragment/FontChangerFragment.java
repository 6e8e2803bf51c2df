/*
 * Turns the text of the static TextMagicActivity.textChanger field into six Unicode letter styles
 * and shows each style on its own tappable row. onAttach runs first and requires the host to
 * implement FontChangerListener. onCreateView then builds one TextView per UPPER entry, fills them
 * through update, and hooks a TextWatcher on textChanger so every edit runs style again for each
 * row. A tap copies that row's current text to the clipboard. textChanger must already exist when
 * the view is created.
 */
package app.status.saver.core.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralvezo.gbnewstatusaver.gbwhats.R;
import com.ralvezo.gbnewstatusaver.gbwhats.activity.TextMagicActivity;

/**
 * Shows the text of TextMagicActivity.textChanger in Unicode letter styles, one line each; a tap copies it.
 */
public class FontChangerFragment extends Fragment {

    /**
     * Code points of the styled "A" and "a": bold, bold italic, bold script, bold fraktur,
     * monospace and circled. These blocks have no gaps, so A-Z and a-z map by offset.
     */
    public static final int[] UPPER = {0x1D400, 0x1D468, 0x1D4D0, 0x1D56C, 0x1D670, 0x24B6};
    /**
     * Index n here pairs with UPPER[n], so both arrays must keep the same length and order.
     * style(text, n) indexes both, and any n outside 0..5 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] LOWER = {0x1D41A, 0x1D482, 0x1D4EA, 0x1D586, 0x1D68A, 0x24D0};

    /**
     * Row i always shows style(text, i). The array is filled only in onCreateView, and update
     * relies on that having happened.
     */
    public TextView[] styledTexts = new TextView[UPPER.length];
    /**
     * Set in onAttach from the host context; the interface has no methods to call.
     */
    public FontChangerListener listener;

    /**
     * The text with its letters A-Z and a-z in style n; other characters stay as they are.
     */
    public static String style(String text, int n) {
        // Text is read char by char, so characters outside A-Z and a-z, surrogate halves included,
        // are copied through unchanged and in order.
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                // The style's "A" plus the letter's offset. For example, in style 0 "H" becomes
                // 0x1D400 + 7 = 0x1D407 and "i" becomes 0x1D41A + 8 = 0x1D422. Code points above
                // 0xFFFF take two chars, so "Hi!" grows from 3 chars to 5 in style 0 but stays at
                // 3 in style 5.
                sb.appendCodePoint(UPPER[n] + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                sb.appendCodePoint(LOWER[n] + c - 'a');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attaching fail at once with a
        // RuntimeException.
        if (context instanceof FontChangerListener) {
            listener = (FontChangerListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement FontChangerListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_font_changer, container, false);
        LinearLayout list = view.findViewById(R.id.fontList);
        for (int i = 0; i < styledTexts.length; i++) {
            // The row is final so the click listener can read whatever text it shows at tap time,
            // not the text it had when created.
            final TextView styled = new TextView(getContext());
            styled.setTextSize(22);
            styled.setPadding(32, 24, 32, 24);
            styled.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip takes the styled text of this row at the moment of the tap,
                    // labelled "text".
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", styled.getText().toString()));
                    Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
                }
            });
            list.addView(styled);
            // Stored by index so update can reach each row again on every edit.
            styledTexts[i] = styled;
        }
        // Fills the rows once before any typing. It must come after the loop, since update
        // dereferences every styledTexts entry.
        update();
        TextMagicActivity.textChanger.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on each edit, before afterTextChanged. It restyles all six rows from the
                // field's full current text, not only the changed span.
                update();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    /**
     * Reads the text again for each row and replaces all of it; it must not run before
     * onCreateView has filled styledTexts.
     */
    public void update() {
        for (int i = 0; i < styledTexts.length; i++) {
            styledTexts[i].setText(style(TextMagicActivity.textChanger.getText().toString(), i));
        }
    }

    /**
     * Interface with no methods. onAttach requires the host context to implement it.
     */
    public interface FontChangerListener {
    }
}
