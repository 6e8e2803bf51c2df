package app.garnerio;

import android.content.Context;

import com.ralvezo.gbnewstatusaver.gbwhats.R;

/**
 * The Love tab of EmotionActivity.
 */
public class LoveEmotionFragment extends EmotionListFragment {
    public LoveEmotionListener listener;

    public LoveEmotionFragment() {
        super(R.array.love_status);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoveEmotionListener) {
            listener = (LoveEmotionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement LoveEmotionListener");
        }
    }

    /**
     * Interface with no methods. onAttach requires the host context to implement it.
     */
    public interface LoveEmotionListener {
    }
}
