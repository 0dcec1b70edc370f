/*
 * A click reaches setChecked through performClick with the opposite state, which redraws and
 * notifies the listener. onDraw reads only the checked flag, so the thumb jumps between its two
 * ends without sliding. onMeasure asks for 52 by 30 dp unless the parent's measure spec decides
 * otherwise.
 */
package com.quadaro.kuncigitaroffline.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A toggle switch: a rounded track with a round thumb at the left (off) or right (on). A click
 * flips it, and every change of state is told to the listener.
 */
public class SwitchButtonCool extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButtonCool view, boolean isChecked);
    }

    public SwitchButtonCool(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the current state again returns early, so the listener hears only real changes.
        // Calls from code notify it just as clicks do.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        // resolveSize keeps the dp default when the spec is unspecified, caps it under AT_MOST and
        // takes an EXACTLY size as given. At density 2 the default is 104 by 60 px.
        setMeasuredDimension(resolveSize((int) (52 * dp), widthMeasureSpec), resolveSize((int) (30 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        paint.setColor(checked ? 0xFF4CAF50 : 0xFFBDBDBD);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb centre sits one half-height in from the chosen end. Its radius is 0.8 of the
        // half-height, which leaves a ring of track 0.1 of the height wide around it.
        canvas.drawCircle(checked ? w - r : r, r, r * 0.8f, paint);
    }
}
