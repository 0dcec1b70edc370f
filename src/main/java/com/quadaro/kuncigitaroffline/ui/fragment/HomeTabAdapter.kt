/*
 * Supplies the home screen's tab strip: one colour-changing title per string id in the list, and a
 * short rounded line as the selection indicator. Tapping a title sets the owning HomeFragment's
 * ViewPager to that position, so the list order must match the pager's page order.
 */
package com.quadaro.kuncigitaroffline.ui.fragment

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.quadaro.kuncigitaroffline.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HomeTabAdapter(
    private val list: ArrayList<Int>,
    private val fragment: HomeFragment,
) : CommonNavigatorAdapter() {

    private fun selectPage(homeFragment: HomeFragment, position: Int, view: View) {
        homeFragment.binding.viewPager.currentItem = position
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
           // MODE_EXACTLY draws the line at the fixed lineWidth of 10 dp instead of stretching it
           // to the title's width.
           indicator.mode = LinePagerIndicator.MODE_EXACTLY
           indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
           indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
           // A radius of 3 dp is half the 6 dp height, so both ends of the line are fully round.
           indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
           // The two interpolators move the line's leading and trailing edges at different rates
           // during a swipe, so the line stretches and then shrinks between tabs.
           indicator.startInterpolator = AccelerateInterpolator()
           indicator.endInterpolator = DecelerateInterpolator(2.0f)
           indicator.setColors(ContextCompat.getColor(fragment.requireContext(), R.color.red))
        return indicator
    }

    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
        // The position stays below list.size because getCount returns that size, so this lookup
        // never goes out of range.
        colorTransitionPagerTitleView.setText(context?.getString(list[position]))
        // The second and third tabs carry a star icon
        if (position == 1 || position == 2) {
            val drawable =
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.icon_star_yellow)
            // setCompoundDrawables draws with the drawable's own bounds, so without this 30 by 30
            // pixel box the star would not show.
            drawable?.setBounds(0, 0, 30, 30)
            colorTransitionPagerTitleView.setCompoundDrawables(drawable, null, null, null)
        }
        colorTransitionPagerTitleView.normalColor =
            ContextCompat.getColor(fragment.requireContext(), R.color.gray)
        colorTransitionPagerTitleView.selectedColor =
            ContextCompat.getColor(fragment.requireContext(), R.color.red)
        // Each listener captures its own position, so tapping the fourth title (position 3) sets
        // the pager to page 3.
        colorTransitionPagerTitleView.setOnClickListener {
            selectPage(fragment, position, it)
        }
        return colorTransitionPagerTitleView
    }
}
