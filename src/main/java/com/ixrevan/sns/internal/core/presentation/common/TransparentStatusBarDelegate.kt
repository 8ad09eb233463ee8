/*
 * Hides the system bars while the fragment's view exists and shows them again when the view is
 * destroyed. This only happens if the CAMERA_FULL_SCREEN argument is true, and that argument
 * defaults to the camera full-screen feature flag.
 */
package com.ixrevan.sns.internal.core.presentation.common

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.internal.ff.FeatureFlags

internal class TransparentStatusBarDelegate : BaseFragmentDelegate {

    constructor(
        fragment: BaseFragment
    ) : super(fragment)

    constructor(
        holder: BaseFragmentDelegate
    ) : super(holder)

    override val screenName: String get() = tag

    private val tag = "TransparentStatusBar"

    /**
     * Read from the arguments on every access, so the create and destroy hooks each check the
     * current value.
     */
    private val isEnabled by booleanArgument("CAMERA_FULL_SCREEN", FeatureFlags.cameraFullScreen().isEnabled())

    override fun onCreateViewHook() {
        if (isEnabled) {
            hideSystemBars()
        }
    }

    override fun onDestroyViewHook() {
        if (isEnabled) {
            showSystemBars()
        }
    }

    private fun hideSystemBars() {
        val window = activity.window
        // Lets content draw behind the bars; bars hidden below reappear briefly on a swipe.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, fragment.requireView()).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun showSystemBars() {
        val window = activity.window
        // Restores the default layout, so content is inset by the bars again.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, fragment.requireView()).show(WindowInsetsCompat.Type.systemBars())
    }

    companion object
}
