package app.garnerio;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The Happy tab of EmotionActivity.
 */
public class HappyEmotionFragment extends EmotionListFragment {
    public HappyEmotionFragment() {
        super(R.array.happy_status, HappyEmotionListener.class);
    }

    /**
     * Interface with no methods. EmotionListFragment.onAttach requires the host context to implement it.
     */
    public interface HappyEmotionListener {
    }
}
