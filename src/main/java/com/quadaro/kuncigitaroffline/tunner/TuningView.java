/*
 * Draws the tuning's strings in equal-width slots across the view, each an outlined circle with
 * its note name on top. setSelectedIndex stores the target index and, when animating, runs a
 * ValueAnimator that moves the fractional highlight from where it was to the new index, redrawing
 * on every frame. onDraw places the fill at that fractional slot, so values between whole numbers
 * land between two circles.
 */
package com.quadaro.kuncigitaroffline.tunner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import util.ViewUtils;

/**
 * The strings of a tuning in a row, lowest first, each a circle with its note name. The selected
 * string gets a filled circle, which slides there when the change is animated.
 */
public class TuningView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Tuning tuning;
    private int selectedIndex = -1;
    /**
     * Slot position of the fill in index units; it is fractional while a slide runs and -1 before
     * anything is selected.
     */
    private float highlight = -1;
    private ValueAnimator animator;

    public TuningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTuning(Tuning tuning) {
        this.tuning = tuning;
        invalidate();
    }

    public void setSelectedIndex(int index, boolean animate) {
        if (index == selectedIndex) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        // With no earlier selection the slide starts at the target, so the first selection just
        // appears. Otherwise it starts from the current highlight, which after cancel() is
        // wherever an interrupted slide had reached.
        float from = selectedIndex < 0 ? index : highlight;
        selectedIndex = index;
        // Without animation the fill jumps straight here. With animation the first update
        // overwrites this with the start value.
        highlight = index;
        if (animate) {
            animator = ValueAnimator.ofFloat(from, index).setDuration(200);
            animator.addUpdateListener(a -> {
                highlight = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tuning == null) {
            return;
        }
        int n = tuning.strings.length;
        // Example: width 600 and six strings give slot 100. With height 80, r = min(100, 80) * 0.4
        // = 32, and circle i is centred at x = 50, 150, 250 and so on.
        float slot = getWidth() / (float) n, cy = getHeight() / 2f, r = Math.min(slot, getHeight()) * 0.4f;
        int color = ViewUtils.resolveColorAttr(getContext(), android.R.attr.textColorPrimary);
        paint.setTextSize(r);
        if (selectedIndex >= 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF4CAF50);
            // The fill is drawn before the outlines so that each outline and its text land on top
            // of it. A highlight of 2.5 puts the centre at slot * 3, between circles 2 and 3.
            canvas.drawCircle(slot * (highlight + 0.5f), cy, r, paint);
        }
        for (int i = 0; i < n; i++) {
            float cx = slot * (i + 0.5f);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r / 12);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.FILL);
            // The baseline is lowered by a third of the radius so that the glyphs sit near the
            // circle's middle instead of above it.
            canvas.drawText(tuning.strings[i].noteName, cx, cy + r / 3, paint);
        }
    }
}
