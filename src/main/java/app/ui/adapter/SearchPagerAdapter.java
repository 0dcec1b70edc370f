package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quadaro.kuncigitaroffline.ui.search.ArtistSearchFragment;
import com.quadaro.kuncigitaroffline.ui.search.SearchLyricFragment;
import com.quadaro.kuncigitaroffline.ui.search.TopSearchFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Hosts the three search tabs, each built once with the same query.
 */
public final class SearchPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public SearchPagerAdapter(Fragment fragment, String query) {
        super(fragment);
        TopSearchFragment topSearchFragment = new TopSearchFragment(query);
        ArtistSearchFragment artistSearchFragment = new ArtistSearchFragment(query);
        // List order fixes the tab positions: 0 TopSearchFragment, 1 ArtistSearchFragment, 2
        // SearchLyricFragment.
        this.fragments = CollectionsKt.listOf(new Fragment[]{topSearchFragment, artistSearchFragment,
                new SearchLyricFragment(query)});
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance built in the constructor, not a new one.
        return this.fragments.get(position);
    }
}
