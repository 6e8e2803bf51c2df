package app.garnerio;

import android.content.Context;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The Happy tab of EmotionActivity.
 */
public class HappyEmotionFragment extends EmotionListFragment {
    public HappyEmotionListener listener;

    public HappyEmotionFragment() {
        super(R.array.happy_status);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HappyEmotionListener) {
            listener = (HappyEmotionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement HappyEmotionListener");
        }
    }

    /**
     * Interface with no methods. onAttach requires the host context to implement it.
     */
    public interface HappyEmotionListener {
    }
}
