/*
 * Supplies the tab strip for the search results: one color-changing title for each string resource
 * in list, above a short rounded line indicator. Tapping a title sets the owning fragment's pager
 * to that index, so the list order decides which page each title opens. Colors are read through
 * the fragment's context, so the fragment must be attached when the navigator builds its views.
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

class TabTitleAdapter(val list: ArrayList<Int>, private val fragment: Searchv2Fragment) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int {
        // One tab for each resource ID.
        return list.size
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY uses the fixed lineWidth set below; the dp values are converted to pixels
        // for the given context.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()     // Ketebalan tab
        indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat() // Panjang tab
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()     // Melengkungkan tab
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)

        // A single color, so the indicator keeps the same color on every tab.
        indicator.setColors(ContextCompat.getColor(fragment.requireContext(), R.color.tomato_red))         // Warna Tab
        return indicator
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
        val simplePagerTitleView = ColorTransitionPagerTitleView(context).apply {
            // Title text comes from the resource ID at this index, looked up in the context the
            // navigator passes.
            text = context?.getString(list[index])

            setNormalColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.secondary_text
                )
            )

            setSelectedColor(ContextCompat.getColor(fragment.requireContext(), R.color.primary_text))

            setOnClickListener {
                selectPage(fragment, index, it)
            }
        }
        return simplePagerTitleView
    }

    /**
     * Only index is used; it becomes the pager's current item.
     */
    private fun selectPage(fragment: Searchv2Fragment, index: Int, view: View) {
        fragment.binding.viewPager.currentItem = index
    }
}
