/*
 * Gathers top-level extension helpers that activities use: visibility and text setters, keyboard
 * hiding, a connectivity check, the in-app review flow, span and gradient styling, relative-time
 * strings, and interstitial ad pacing. Ad pacing keeps a counter in SecurePrefsActivity
 * preferences. openChordDetail advances it with addCountInterstitial and shows an interstitial
 * only when it reaches 8, then reloads the next ad from the "xAdsInterstitial" preference.
 * Receivers passed to the ad helpers must be SecurePrefsActivity instances, or the casts throw.
 * timeAgo pairs timeUnitsMillis by index with localized unit names.
 */
@file:JvmName("ExtensionsKt")

package app.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import ads.AdsExtensionsKt

import com.quadaro.kuncigitaroffline.R
import app.ui.SecurePrefsActivity
import com.quadaro.kuncigitaroffline.ui.activity.ChordDetailActivity

import com.google.android.play.core.review.ReviewManagerFactory

import java.util.concurrent.TimeUnit

/**
 * Unit sizes run from largest to smallest, so timeAgo reports the coarsest unit that fits. A year
 * is taken as 365 days and a month as 30 days, and this order must stay aligned with the string
 * list in timeAgo.
 */
private val timeUnitsMillis = listOf(
    TimeUnit.DAYS.toMillis(365),
    TimeUnit.DAYS.toMillis(30),
    TimeUnit.DAYS.toMillis(1),
    TimeUnit.HOURS.toMillis(1),
    TimeUnit.MINUTES.toMillis(1),
    TimeUnit.SECONDS.toMillis(1)
)

/**
 * Cycles the stored counter 8→0→1→…→7→8, which is nine states. Any other stored value jumps
 * straight to 8. The receiver must be a SecurePrefsActivity or the cast throws.
 */
fun Activity.addCountInterstitial() {
    val baseActivity = this as SecurePrefsActivity
    val count = baseActivity.getIntPref("xInterstitialAdsCounting", 8)
    val newCount = when (count) {
        8 -> 0
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        else -> 8
    }
    baseActivity.putIntPref("xInterstitialAdsCounting", newCount)
}

fun TextView.setTextValue(str: String) {
    this.text = str
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}
fun Activity.stripAlphaHex(hex: String): String {
    // Only a 9-character string (# plus 8 digits) loses the two digits after "#", so "#80FF0000"
    // becomes "#FF0000". Any other length, including "#FF0000", comes back unchanged.
    return if (hex.length == 9) {
        "#" + hex.substring(3)  // remove 2 chars after "#"
    } else {
        hex
    }
}
fun Activity.openChordDetail(isOffline: Boolean,_id: String,songName:String,singerName: String ) {

    // Throws ClassCastException if the receiver is not a SecurePrefsActivity.
    val baseActivity = this as SecurePrefsActivity
    val isPremium = baseActivity.getBooleanPref("xIsPremium", false)
    val intent = if (!isPremium) {
        // Premium users skip both counting and ads. Otherwise the counter is advanced first and
        // then read again, so the check sees the new value. Starting from the default 8, opens one
        // through eight store 0 to 7, and the ninth stores 8 and shows an ad, which then repeats
        // every nine opens.
        addCountInterstitial()
        val count = baseActivity.getIntPref("xInterstitialAdsCounting", 8)
        if (count == 8) {
            // Navigation moves into the callback, so the detail screen opens only after the
            // interstitial flow reports back, whether or not an ad was shown.
            AdsExtensionsKt.showInterstitial(this) { ads ->
                val intent = if (ads) {
                    Intent(this, ChordDetailActivity::class.java)
                } else {
                    Intent(this, ChordDetailActivity::class.java)
                }
                intent.putExtra("isoffline", isOffline)
                intent.putExtra("_id", _id)
                intent.putExtra("songName", songName)
                intent.putExtra("singerName", singerName)
                this@openChordDetail.startActivity(intent)
                // Tanpa animasi
                this@openChordDetail.overridePendingTransition(0, 0)
                // Queues the next interstitial after this one is used, with the ad unit stored
                // under "xAdsInterstitial".
                AdsExtensionsKt.loadInterstitial(this, baseActivity.getStringPref("xAdsInterstitial", ""))
            }
            // Returning here stops the code below from starting the detail activity a second time.
            return
        } else {
            Intent(this, ChordDetailActivity::class.java)
        }
    } else {
        Intent(this, ChordDetailActivity::class.java)
    }


    // Both launch paths put the same four extras, so the detail screen gets the same data with or
    // without an ad.
    intent.putExtra("isoffline", isOffline)
    intent.putExtra("_id", _id)
    intent.putExtra("songName", songName)
    intent.putExtra("singerName", singerName)
    this.startActivity(intent)
    // Tanpa animasi
    this.overridePendingTransition(0, 0)
}

// Fungsi untuk menyembunyikan keyboard
fun Activity.hideKeyboardOnTouchOutside(event: MotionEvent) {
    // Only the first touch of a gesture is handled; moves and releases are ignored.
    if (event.action == MotionEvent.ACTION_DOWN) {
        val view = this.currentFocus
        if (view != null) {
            // Focus is cleared on every down event, even when the touch lands inside the focused
            // view; only hiding the keyboard depends on where the touch lands.
            view.clearFocus() // hilangkan fokus dari edittext
            val outRect = Rect()
            // getGlobalVisibleRect gives screen coordinates, which match rawX and rawY rather than
            // the view-relative x and y.
            view.getGlobalVisibleRect(outRect)

            // Kalau sentuh di luar EditText, sembunyikan keyboard
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                val inputMethodManager =
                    this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // From API 23 the active network's capabilities are checked, and the result is false if there
    // is no active network or no capabilities.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Returns true only for a Wi-Fi, cellular, Ethernet or Bluetooth transport. It checks the
        // transport, not whether the network actually reaches the internet.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    } else {
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo
        // Older devices use the deprecated NetworkInfo, and a null info counts as disconnected.
        return networkInfo?.isConnected == true
    }
}
fun Activity.launchInAppReview(
    onRequestFailure: (() -> Unit)? ,
    onReviewInfoError: (() -> Unit)? = null,
    onReviewFlowComplete: (() -> Unit)? = null
) {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()

    // On success the review flow is launched. A cancelled request calls onReviewInfoError and then
    // onReviewFlowComplete. A failed request matches neither branch here and is handled by the
    // failure listener below.
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)

            flow.addOnCompleteListener {
                // This completion listener does not check whether the flow task succeeded, so the
                // callback runs whenever the flow ends.
                onReviewFlowComplete?.invoke()
            }
        } else if (task.isCanceled) {
            onReviewInfoError?.invoke()
            onReviewFlowComplete?.invoke()
        }
    }.addOnFailureListener {
        onReviewInfoError?.invoke()
        onReviewFlowComplete?.invoke()
    }
}


/**
 * Mengganti semua teks miring dengan warna tertentu
 */
fun recolorItalicSpans(spannable: SpannableStringBuilder, color: Int) {
    // Ambil semua StyleSpan di seluruh teks
    val spans = spannable.getSpans(0, spannable.length, StyleSpan::class.java)

    // The span array is fetched before the loop, so removing spans inside it does not change which
    // spans are visited.
    for (span in spans) {
        // Only plain ITALIC matches; BOLD_ITALIC spans keep their style and get no colour.
        if (span.style == android.graphics.Typeface.ITALIC) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)

            // Tambahkan warna baru di range tadi
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Removing the StyleSpan means the recoloured text is no longer italic.
            spannable.removeSpan(span)

        }
    }
}

fun TextView.applyGradient(startColor: Int, middleColor: Int, endColor: Int) {
    // The width is zero before layout, so the shader is built on the first global layout, once the
    // real width is known.
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes this run once, so later width changes keep the old
            // gradient.
            this@applyGradient.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val paint = this@applyGradient.paint
            // Draws a horizontal gradient from x=0 to the view's width, with the middle colour at
            // half width and the end colours clamped beyond each edge.
            val shader = LinearGradient(
                0f, 0f, this@applyGradient.width.toFloat(), 0f,
                intArrayOf(startColor, middleColor, endColor),
                floatArrayOf(0f, 0.5f, 1f), // posisi middle di tengah
                Shader.TileMode.CLAMP
            )
            paint.shader = shader
        }
    })
}

/**
 * Reloads an interstitial whenever the callback fires, whether or not an ad was shown. The
 * receiver must be a SecurePrefsActivity.
 */
fun Activity.showInterstitialAd() {
    AdsExtensionsKt.showInterstitial(this) { ad ->
        AdsExtensionsKt.loadInterstitial(this, (this as SecurePrefsActivity).getStringPref("xAdsInterstitial", ""))
    }
}

fun Activity.showToast(str: String) {
    Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
}

fun timeAgo(context: Context, timeMillis: Long): String {
    val timeList = listOf(
        context.getString(R.string.year),
        context.getString(R.string.month),
        context.getString(R.string.day),
        context.getString(R.string.hour),
        context.getString(R.string.minute),
        context.getString(R.string.second)
    )
    val currentTimeMillis = System.currentTimeMillis()
    // A future timeMillis gives a negative diff, so no unit matches and the just-now string is
    // returned.
    val diff = currentTimeMillis - timeMillis

    val sb = StringBuffer("")

    // Returns at the first unit with a whole count. For a 90-minute diff, years, months and days
    // give 0 and hours give 1, producing "1 " plus the hour and ago strings; integer division
    // drops the extra 30 minutes.
    timeUnitsMillis.forEachIndexed { index, unit ->
        val times = diff / unit
        if (times > 0) {
            sb.append(times)
                .append(" ")
                .append(timeList[index]).append("")
                .append(context.getString(R.string.ago))
            return sb.toString()
        }
    }
    // The loop returns on any match, so sb is always empty here, and diffs under one second give
    // the just-now string.
    val strDate =
        if ("" != sb.toString()) sb.toString() else context.getString(R.string.justNow)
    return strDate
}
