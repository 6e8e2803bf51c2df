package app.garnerio;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * A list of status lines from one string-array. A tap copies the line; a long press sends it to
 * com.whatsapp.
 */
public class EmotionListFragment extends b.m.b.m {
    public final int linesId;

    public EmotionListFragment(int linesId) {
        this.linesId = linesId;
    }

    @Override
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_emotion, container, false);
        list.setAdapter(new ArrayAdapter<>(j(), android.R.layout.simple_list_item_1, A().getStringArray(linesId)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClipboardManager clipboard = (ClipboardManager) j().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", (String) parent.getItemAtPosition(position)));
                Toast.makeText(m(), "Text Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, (String) parent.getItemAtPosition(position));
                A0(Intent.createChooser(intent, "Share with"));
                return true;
            }
        });
        return list;
    }
}
