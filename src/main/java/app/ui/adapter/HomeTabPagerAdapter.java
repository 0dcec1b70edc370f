/*
 * Supplies the four home tab pages to a ViewPager2 from a fixed list built when the adapter is
 * created: home, popular today, popular this week and latest songs. Each position maps straight to
 * a list index.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import com.quadaro.kuncigitaroffline.ui.hometab.HomeTabFragment;
import com.quadaro.kuncigitaroffline.ui.hometab.LatestSongFragment;
import com.quadaro.kuncigitaroffline.ui.hometab.PopularTodayFragment;
import com.quadaro.kuncigitaroffline.ui.hometab.PopularWeekFragment;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class HomeTabPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = kotlin.collections.CollectionsKt.listOf(new Fragment[]{new HomeTabFragment(), new PopularTodayFragment(),
            new PopularWeekFragment(), new LatestSongFragment()});

    public HomeTabPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance, so any position outside 0 to 3 throws.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
