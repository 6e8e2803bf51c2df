package app.garnerio;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The Love tab of EmotionActivity.
 */
public class LoveEmotionFragment extends EmotionListFragment {
    public LoveEmotionFragment() {
        super(R.array.love_status, LoveEmotionListener.class);
    }

    /**
     * Interface with no methods. EmotionListFragment.onAttach requires the host context to implement it.
     */
    public interface LoveEmotionListener {
    }
}
