package app.garnerio;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The Music tab of EmotionActivity.
 */
public class MusicEmotionFragment extends EmotionListFragment {
    public MusicEmotionFragment() {
        super(R.array.music_status, MusicEmotionListener.class);
    }

    /**
     * Interface with no methods. EmotionListFragment.onAttach requires the host context to implement it.
     */
    public interface MusicEmotionListener {
    }
}
