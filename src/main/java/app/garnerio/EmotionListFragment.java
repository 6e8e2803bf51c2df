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

import androidx.fragment.app.Fragment;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * A list of status lines from one string-array. A tap copies the line; a long press sends it to
 * com.whatsapp.
 */
public class EmotionListFragment extends Fragment {
    public final int linesId;
    public final Class<?> hostType;

    public EmotionListFragment(int linesId, Class<?> hostType) {
        this.linesId = linesId;
        this.hostType = hostType;
    }

    /**
     * The host context must implement hostType, the tab's listener interface, or attaching throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!hostType.isInstance(context)) {
            throw new RuntimeException(context.toString() + " must implement " + hostType.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_emotion, container, false);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, getResources().getStringArray(linesId)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", (String) parent.getItemAtPosition(position)));
                Toast.makeText(getContext(), "Text Copied!", Toast.LENGTH_SHORT).show();
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_TEXT, (String) parent.getItemAtPosition(position));
                startActivity(Intent.createChooser(intent, "Share with"));
                return true;
            }
        });
        return list;
    }
}
