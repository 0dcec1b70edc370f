package net.lucode.hackware.magicindicator.abs;

/** Replacement for MagicIndicator (not served here): IPagerNavigator, what a MagicIndicator forwards pager events to. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
