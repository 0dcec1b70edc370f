package app.anim

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Entry animation for list rows: fades in while sliding up by offsetY pixels. */
@JvmOverloads
fun View.animateIn(offsetY: Float = 40f, durationMs: Long = 300L) {
    alpha = 0f
    translationY = offsetY
    animate().alpha(1f).translationY(0f).setDuration(durationMs).start()
}

/**
 * Press feedback: shrinks to scale while touched and springs back on release. The touch is not
 * consumed, so the view's own click listener still runs.
 */
@SuppressLint("ClickableViewAccessibility")
@JvmOverloads
fun View.animatePress(scale: Float = 0.96f, durationMs: Long = 100L) {
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(scale).scaleY(scale).setDuration(durationMs).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                v.animate().scaleX(1f).scaleY(1f).setDuration(durationMs).start()
        }
        false
    }
}

/** Click feedback for icons: a deeper press than rows get. */
@JvmOverloads
fun View.applyClickEffect(scale: Float = 0.85f, durationMs: Long = 100L) {
    animatePress(scale, durationMs)
}

/** Click feedback for icons: dims to alpha while touched and restores it on release. */
@SuppressLint("ClickableViewAccessibility")
@JvmOverloads
fun View.applyClickAnimation(alpha: Float = 0.5f, durationMs: Long = 100L) {
    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().alpha(alpha).setDuration(durationMs).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().alpha(1f).setDuration(durationMs).start()
        }
        false
    }
}
