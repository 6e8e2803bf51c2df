package app.garnerio;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The Sad tab of EmotionActivity.
 */
public class SadEmotionFragment extends EmotionListFragment {
    public SadEmotionFragment() {
        super(R.array.sad_status, SadEmotionListener.class);
    }

    /**
     * Interface with no methods. EmotionListFragment.onAttach requires the host context to implement it.
     */
    public interface SadEmotionListener {
    }
}
