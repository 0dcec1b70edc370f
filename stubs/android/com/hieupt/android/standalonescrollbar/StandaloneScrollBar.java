package com.hieupt.android.standalonescrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Replacement for android-standalone-scrollbar (com.hieupt; not served here): a thin vertical
 * scrollbar placed beside a scrolling view. Its thumb's length and place follow the scroll
 * extent, offset and range that attachTo feeds it; with nothing to scroll it draws nothing.
 */
public class StandaloneScrollBar extends View {
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int offset;
    private int extent;
    private int range;

    public StandaloneScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(0x80808080);
    }

    void onScrollChanged(int offset, int extent, int range) {
        this.offset = offset;
        this.extent = extent;
        this.range = range;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (range <= extent || range <= 0) return;
        float minThumb = 24 * getResources().getDisplayMetrics().density;
        float thumb = Math.max(minThumb, getHeight() * (float) extent / range);
        float top = (getHeight() - thumb) * offset / (float) (range - extent);
        float radius = getWidth() / 2f;
        canvas.drawRoundRect(0, top, getWidth(), top + thumb, radius, radius, thumbPaint);
    }
}
