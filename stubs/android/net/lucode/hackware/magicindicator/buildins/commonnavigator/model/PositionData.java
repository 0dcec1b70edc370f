package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Replacement for MagicIndicator (not served here): PositionData, where one title sits in the navigator. */
public final class PositionData {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PositionData(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float centerX() {
        return (left + right) / 2f;
    }
}
