/*
 * Extension functions for routine view chores: showing and hiding the soft keyboard, setting
 * status bar flags on the window's decor view, 200 ms alpha fades, hiding empty text and starting
 * an activity by class. The fade pairs differ in what they leave behind. fadeIn and fadeOut switch
 * between VISIBLE and GONE, so the view gives up its layout space. fadeInVisible and
 * fadeOutVisible use INVISIBLE and keep that space. Both kinds of fade-out set VISIBLE first so
 * the alpha animation can be seen, and hide the view only in the end action. The UICommon object
 * forwards most of these functions as static methods.
 */
package com.lorsatra.app.android.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.fragment.app.Fragment

/**
 * Asks for the keyboard with SHOW_IMPLICIT, and returns quietly when the input method service is
 * unavailable.
 */
fun EditText.focusSoftKeyboard() {
    (ContextCompat.getSystemService(context, InputMethodManager::class.java) ?: return)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Takes the window token from the focused view, or from a new View not attached to any window when
 * nothing has focus.
 */
fun Activity.hideSoftKeyboard() {
    (ContextCompat.getSystemService(this@hideSoftKeyboard, InputMethodManager::class.java) ?: return)
        .hideSoftInputFromWindow((currentFocus ?: View(this@hideSoftKeyboard)).windowToken, 0)
}

fun Activity.enableTransparentStatusBar() {
    // The flags are assigned, not ORed in, so any other flags set earlier, such as the light
    // status bar flag, are cleared. The layout then extends under a status bar that is made
    // transparent.
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    @Suppress("DEPRECATION")
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * options gets the animator before alpha and duration are set, so it can add properties such as
 * scale, but any alpha or duration it sets is overwritten. The view starts from alpha 0 each time,
 * so calling this on a view that is already visible restarts the fade.
 */
fun View.fadeIn(options: (ViewPropertyAnimatorCompat.() -> ViewPropertyAnimatorCompat) = { this }) =
    run {
        visibility = View.VISIBLE
        alpha = 0f
        ViewCompat.animate(this).run {
            options()
                .alpha(1F)
                .setDuration(200)
        }
            .start()
    }

/**
 * Returns early if the view is already GONE. Here options runs after alpha, duration and end
 * action are set, so it can replace any of them.
 */
fun View.fadeOut(options: (ViewPropertyAnimatorCompat.() -> ViewPropertyAnimatorCompat) = { this }) =
    run {
        if (visibility == View.GONE) return@run
        visibility = View.VISIBLE
        ViewCompat.animate(this)
            .alpha(0F)
            .setDuration(200)
            .withEndAction { visibility = View.GONE }
            .run { options() }
            .start()
    }

fun Activity.enableDarkStatusBar() {
    val flags = window.decorView.systemUiVisibility
    // Clears only the LIGHT_STATUS_BAR bit and keeps every other flag. It returns early when that
    // bit is already clear.
    if (flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == 0) return
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

fun Activity.enableLightStatusBar() {
    val flags = window.decorView.systemUiVisibility
    if (flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) return
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * A call with no arguments resolves to this overload rather than the defaulted one, and passes an
 * identity block.
 */
fun View.fadeIn() =
    fadeIn { this }

fun View.fadeOut() =
    fadeOut { this }

fun View.fadeInScale() {
    // Animates the scale back to 1, for example after fadeOutScale left it at 3. The scale is not
    // reset before the fade starts.
    fadeIn { scaleX(1f).scaleY(1f) }
}

fun View.fadeOutScale() {
    // Grows the view to 3x while it fades. The scale stays at 3 after the view is GONE until
    // something sets it back.
    fadeOut { scaleX(3f).scaleY(3f) }
}

fun View.fadeInVisible() {
    // Unlike fadeIn, this skips a view that is already VISIBLE, so a repeated call does not
    // restart from alpha 0. It also animates translationX back to 0.
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE
    alpha = 0f
    ViewCompat.animate(this)
        .alpha(1f)
        .translationX(0f)
        .setDuration(200)
        .start()
}

fun View.fadeOutVisible() {
    // Returns only if the view is already INVISIBLE. A GONE view is made VISIBLE and then faded
    // out to INVISIBLE.
    if (visibility == View.INVISIBLE) return
    visibility = View.VISIBLE
    ViewCompat.animate(this)
        .alpha(0f)
        .setDuration(200)
        .withEndAction { visibility = View.INVISIBLE }
        .start()
}

fun View.fadeIf(show: Boolean) {
    if (show) fadeIn() else fadeOut()
}

fun TextView.setTextAndHideIfEmpty(textStr: String?) {
    text = textStr
    // Both null and "" hide the view, while " " shows it.
    visibility = if (TextUtils.isEmpty(textStr)) View.GONE else View.VISIBLE
}

fun Activity.startActivity(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

fun Fragment.startActivity(cls: Class<*>) {
    // Uses the host activity as the Intent context.
    startActivity(Intent(activity, cls))
}

/**
 * The functions above for callers that name the class, UICommon.fadeIn(view) from Java and Kotlin.
 */
object UICommon {
    @JvmStatic
    fun focusSoftKeyboard(editText: EditText) = editText.focusSoftKeyboard()

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

    @JvmStatic
    fun enableTransparentStatusBar(activity: Activity) = activity.enableTransparentStatusBar()

    @JvmStatic
    fun enableDarkStatusBar(activity: Activity) = activity.enableDarkStatusBar()

    @JvmStatic
    fun enableLightStatusBar(activity: Activity) = activity.enableLightStatusBar()

    @JvmStatic
    fun fadeIn(view: View) = view.fadeIn()

    @JvmStatic
    fun fadeOut(view: View) = view.fadeOut()

    @JvmStatic
    fun fadeInVisible(view: View) = view.fadeInVisible()

    @JvmStatic
    fun fadeOutVisible(view: View) = view.fadeOutVisible()

    @JvmStatic
    fun fadeIf(view: View, show: Boolean) = view.fadeIf(show)

    @JvmStatic
    fun setTextAndHideIfEmpty(textView: TextView, textStr: String?) =
        textView.setTextAndHideIfEmpty(textStr)

    @JvmStatic
    fun startActivity(activity: Activity, cls: Class<*>) = activity.startActivity(cls)

    @JvmStatic
    fun startActivity(fragment: Fragment, cls: Class<*>) = fragment.startActivity(cls)
}
