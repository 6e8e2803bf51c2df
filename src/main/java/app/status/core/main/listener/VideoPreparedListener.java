package app.status.core.main.listener;

import android.app.Activity;
import android.media.MediaPlayer;

/**
 * Loops the video of a video screen once it is prepared.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Activity activity;

    public VideoPreparedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
    }
}
