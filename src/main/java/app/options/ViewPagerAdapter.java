package app.options;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.video.playback.DownloadFragment;
import app.video.playback.FavouriteFragment;
import app.video.playback.HomeFragment;
import app.video.playback.TrendingFragment;

/**
 * The main screen's pages, Home, Trending, Favourite and Download at 0 to 3; each page is made once,
 * so getItem returns the same fragment every time.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    public final Fragment[] pages = {new HomeFragment(), new TrendingFragment(), new FavouriteFragment(), new DownloadFragment()};

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
