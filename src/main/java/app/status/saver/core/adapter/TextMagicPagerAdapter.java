package app.status.saver.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.garnerio.GarneRioFragment;
import app.status.saver.core.fragment.FontChangerFragment;

/**
 * Pages of TextMagicActivity: 0 is the font changer, 1 the decorative text.
 */
public class TextMagicPagerAdapter extends FragmentPagerAdapter {
    public final int count;

    public TextMagicPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FontChangerFragment();
        }
        return new GarneRioFragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}
