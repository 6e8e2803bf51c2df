package app.garnerio;

import android.content.Context;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The Music tab of EmotionActivity.
 */
public class MusicEmotionFragment extends EmotionListFragment {
    public MusicEmotionListener listener;

    public MusicEmotionFragment() {
        super(R.array.music_status);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MusicEmotionListener) {
            listener = (MusicEmotionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement MusicEmotionListener");
        }
    }

    /**
     * Interface with no methods. onAttach requires the host context to implement it.
     */
    public interface MusicEmotionListener {
    }
}
