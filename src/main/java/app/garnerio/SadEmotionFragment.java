package app.garnerio;

import android.content.Context;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The Sad tab of EmotionActivity.
 */
public class SadEmotionFragment extends EmotionListFragment {
    public SadEmotionListener listener;

    public SadEmotionFragment() {
        super(R.array.sad_status);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SadEmotionListener) {
            listener = (SadEmotionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement SadEmotionListener");
        }
    }

    /**
     * Interface with no methods. onAttach requires the host context to implement it.
     */
    public interface SadEmotionListener {
    }
}
