/*
 * Supplies four home tabs to a ResumeAwarePagerAdapter: Home at position 0, Trending at 1,
 * Bookmark at 2 and History at 3. All four fragments are built once in the constructor, and
 * createFragment returns the same instance for a position each time it is asked. getItemCount
 * follows the list size, so a position past 3 makes ArrayList.get throw IndexOutOfBoundsException.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.quadaro.kuncigitaroffline.ui.fragment.BookmarkFragment;
import com.quadaro.kuncigitaroffline.ui.fragment.HistoryFragment;
import com.quadaro.kuncigitaroffline.ui.fragment.HomeFragment;
import com.quadaro.kuncigitaroffline.ui.fragment.TrendingFragment;

import java.util.ArrayList;
import java.util.List;

public final class HomePagerAdapter extends ResumeAwarePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments.clear();
        this.fragments.add(new HomeFragment());
        this.fragments.add(new TrendingFragment());
        this.fragments.add(new BookmarkFragment());
        this.fragments.add(new HistoryFragment());
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
