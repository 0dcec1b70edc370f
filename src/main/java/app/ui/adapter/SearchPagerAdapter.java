package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quadaro.kuncigitaroffline.ui.search.ArtistSearchFragment;
import com.quadaro.kuncigitaroffline.ui.search.SearchLyricFragment;
import com.quadaro.kuncigitaroffline.ui.search.TopSearchFragment;

/**
 * Hosts the three search tabs, each made anew with the same query whenever the pager asks.
 */
public final class SearchPagerAdapter extends FragmentStateAdapter {
    private final String query;

    public SearchPagerAdapter(Fragment fragment, String query) {
        super(fragment);
        this.query = query;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * Each query has its own page ids, so that pages restored after a recreate, made for an
     * earlier query, are dropped rather than shown for this one.
     */
    @Override
    public long getItemId(int position) {
        return this.query.hashCode() * 3L + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        long position = itemId - this.query.hashCode() * 3L;
        return position >= 0 && position < 3;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position fixes the tab: 0 TopSearchFragment, 1 ArtistSearchFragment, 2
        // SearchLyricFragment. Each call returns a new instance, never one already used.
        if (position == 0) {
            return new TopSearchFragment(this.query);
        }
        if (position == 1) {
            return new ArtistSearchFragment(this.query);
        }
        return new SearchLyricFragment(this.query);
    }
}
