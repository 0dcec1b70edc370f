/*
 * Adds one ViewPager2 page-change callback that passes every scroll, selection and scroll-state
 * event to the MagicIndicator with its arguments unchanged. Each bind call adds another callback
 * and nothing here removes one, so binding the same pair twice forwards every event twice.
 */
package common

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Drives a MagicIndicator from a ViewPager2 (the library's own helper takes only a ViewPager). */
object ViewPagerHelper {
    /**
     * Lets Java callers write ViewPagerHelper.bind(...) without going through INSTANCE.
     */
    @JvmStatic
    fun bind(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                indicator.onPageScrollStateChanged(state)
            }
        })
    }
}
