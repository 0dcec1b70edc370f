/*
 * Builds the home screen: a tab strip above a ViewPager whose pages come from HomeTabPagerAdapter,
 * plus a menu button and a search button that both call into the hosting MainActivity. All wiring
 * happens in initView once the view exists. HomeTabAdapter produces the tab titles and reads this
 * fragment's binding to change the page when a title is tapped.
 */
package com.quadaro.kuncigitaroffline.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.adapter.HomeTabPagerAdapter
import com.quadaro.kuncigitaroffline.R
import com.quadaro.kuncigitaroffline.databinding.FragmentHomeBinding
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity
import common.ViewBindingDelegate
import common.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeFragment : Fragment(R.layout.fragment_home) {
    internal val binding: FragmentHomeBinding by ViewBindingDelegate(FragmentHomeBinding::class.java, this)
    private var TAG = "HomeFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation so every view that initView reaches through the binding already
        // exists.
        initView()
    }

    private fun initView() {
        // Both click handlers cast the host to MainActivity, so hosting this fragment in any other
        // activity makes a click throw.
        binding.menuNavigation.setOnClickListener {
            (activity as MainActivity).toggleDrawer()
        }
        binding.btnSearch.setOnClickListener {
            (activity as MainActivity).showSearchFragment()
        }

        // The order of these string ids sets the tab order, and index 1 and 2 are the tabs that
        // HomeTabAdapter decorates with a star.
        val list = arrayListOf(
            R.string.home_tab_top_menu,
            R.string.home_tab_most_viewed,
            R.string.home_tab_top_view,
            R.string.home_tab_recent_update
        )

        binding.viewPager.adapter = HomeTabPagerAdapter(this)

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.setScrollPivotX(0.65f)
        commonNavigator.adapter = HomeTabAdapter(list,this)
        binding.tabLayout.navigator = commonNavigator
        ViewPagerHelper.bind(binding.tabLayout,binding.viewPager)

    }
}
