/*
 * Draws a tuner dial. The two setters store a needle position or a label and request a redraw, and
 * onDraw maps every position onto the same arc through angle. The shared Paint is reset at the
 * start of each draw, because the needle step leaves it red and thick.
 */
package com.quadaro.kuncigitaroffline.tunner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.quadaro.kuncigitaroffline.R;

import java.util.Map;
import java.util.TreeMap;

import util.ViewUtils;

/**
 * A tuner gauge: an arc of ticks from -1 (left) to +1 (right), labels at chosen positions, and a
 * needle at the current position (cents / 100). Positions past the ends are drawn where they fall.
 */
public class NeedleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * TreeMap keyed by position: setting a label at a position that is already used replaces the
     * old label.
     */
    private final Map<Float, String> tickLabels = new TreeMap<>();
    private float needlePosition;

    public NeedleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTickLabel(float position, String label) {
        tickLabels.put(position, label);
        invalidate();
    }

    public void setNeedlePosition(float position) {
        needlePosition = position;
        invalidate();
    }

    // -1..+1 spans 120 degrees, centred straight up from the pivot
    private static double angle(float position) {
        // Degrees = position × 60 − 90, with screen y pointing down. So 0 gives −90° (straight
        // up), −1 gives −150° (upper left) and +1 gives −30° (upper right).
        return Math.toRadians(position * 60 - 90);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pivot sits at the horizontal centre, 90% of the way down, and r is 80% of the
        // smaller of cx and cy. For example, a 1000 × 600 view gives cx 500, cy 540 and r 400, so
        // tick strokes are 5 and text is about 44.
        float cx = getWidth() / 2f, cy = getHeight() * 0.9f, r = Math.min(cx, cy) * 0.8f;
        paint.setColor(ViewUtils.resolveColorAttr(getContext(), android.R.attr.textColorPrimary));
        paint.setStrokeWidth(r / 80);
        paint.setTextSize(r / 9);
        for (int i = -10; i <= 10; i++) {
            double a = angle(i / 10f);
            // There are 21 ticks at steps of 0.1. Every fifth one (−1, −0.5, 0, 0.5, 1) starts
            // nearer the pivot, so it is drawn longer.
            float inner = i % 5 == 0 ? 0.85f : 0.92f;
            canvas.drawLine(cx + (float) Math.cos(a) * r * inner, cy + (float) Math.sin(a) * r * inner, cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r, paint);
        }
        for (Map.Entry<Float, String> tick : tickLabels.entrySet()) {
            double a = angle(tick.getKey());
            // Labels sit outside the arc, at 1.12 r from the pivot.
            canvas.drawText(tick.getValue(), cx + (float) Math.cos(a) * r * 1.12f, cy + (float) Math.sin(a) * r * 1.12f, paint);
        }
        double a = angle(needlePosition);
        paint.setColor(getContext().getColor(R.color.red));
        paint.setStrokeWidth(r / 40);
        // The needle reaches 0.95 r, just short of the ticks, and a disc of radius r/15 covers its
        // pivot.
        canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * r * 0.95f, cy + (float) Math.sin(a) * r * 0.95f, paint);
        canvas.drawCircle(cx, cy, r / 15, paint);
    }
}
