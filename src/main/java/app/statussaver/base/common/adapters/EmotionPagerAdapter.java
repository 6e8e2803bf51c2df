/*
 * Hands the view pager one new fragment per position and reports a page count fixed by the caller.
 */
package app.statussaver.base.common.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.garnerio.HappyEmotionFragment;
import app.garnerio.LoveEmotionFragment;
import app.garnerio.MusicEmotionFragment;
import app.garnerio.SadEmotionFragment;

/**
 * Pages of EmotionActivity in tab order: Happy, Sad, Love, Music.
 */
public class EmotionPagerAdapter extends FragmentPagerAdapter {
    /**
     * Taken from the caller and never checked against the four cases in getItem.
     */
    public final int count;

    public EmotionPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is kept for the position yet, so
        // each call builds a fresh instance.
        switch (position) {
            case 0:
                return new HappyEmotionFragment();
            case 1:
                return new SadEmotionFragment();
            case 2:
                return new LoveEmotionFragment();
            // Covers position 3 and every higher one: with a count of 6, positions 3, 4 and 5 all
            // show a MusicEmotionFragment.
            default:
                return new MusicEmotionFragment();
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}
