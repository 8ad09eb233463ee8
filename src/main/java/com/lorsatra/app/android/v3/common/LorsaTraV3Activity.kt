/*
 * Base activity that builds its content from a supplied view binding factory and drives subclasses
 * through a fixed setup sequence. onCreate applies the saved locale and, if network is required
 * and missing, shows an alert that finishes the activity. Otherwise it inflates the binding and
 * calls the four setup hooks in order. attachBaseContext wraps the context with the locale and
 * pins the font scale. Shared helpers keep at most one progress dialog, show alert, error, confirm
 * and info dialogs, and hide the keyboard on taps outside a focused EditText once
 * enableTouchToDismissKeyboard has been called.
 */
package com.lorsatra.app.android.v3.common

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.viewbinding.ViewBinding
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.InternetConnection
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.LocaleManager
import com.lorsatra.app.android.common.framework.MyProgressDialog
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.DialogInfoBinding
import timber.log.Timber

/**
 * The factory runs exactly once, in onCreate, with this activity's layoutInflater.
 * requiredInternetConnection defaults to false, so the network check is opt-in per subclass.
 */
abstract class LorsaTraV3Activity<T : ViewBinding>(
    private val viewBindingFactory: (LayoutInflater) -> T,
    private val requiredInternetConnection: Boolean = false,
) :
    AppCompatActivity() {

    /**
     * Stays null until onCreate inflates it, and stays null for good if onCreate returns early
     * because there is no connection.
     */
    private var _binding: T? = null
    private var progressDialog: MyProgressDialog? = null
    /**
     * While null, dispatchTouchEvent adds no keyboard handling.
     */
    private var gestureDetector: GestureDetectorCompat? = null

    fun getBinding(): T = binding

    /**
     * JvmName is needed because the property's default Java getter would be getBinding(), which
     * clashes with the function above. The !! throws if binding is read before inflation or after
     * the early no-internet return.
     */
    @get:JvmName("binding") val binding: T
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any view is inflated.
        setLanguage()
        super.onCreate(savedInstanceState)
        if (requiredInternetConnection) {
            if (!isInternetConnected()) {
                showAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.msg_please_check_internet_connection),
                    onPositiveButtonClick = {
                        finish()
                    },
                )
                // Neither the binding nor any setup hook runs on this path, so subclasses get no
                // content view.
                return
            }
        }
        _binding = viewBindingFactory.invoke(layoutInflater)
        setContentView(binding.root)

        // The hooks run in this order: views are prepared before listeners attach, and observers
        // are registered before initiateActions starts work.
        setupUi()
        setupListeners()
        setupObservers()
        initiateActions()
    }

    abstract fun setupUi()
    abstract fun setupListeners()
    abstract fun setupObservers()
    abstract fun initiateActions()
    open fun bindTestData() {
        //open for testing purpose
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (gestureDetector == null) {
            return super.dispatchTouchEvent(ev)
        }
        try {
            // The listener returns true only from onSingleTapUp, so only the lifting finger of a
            // tap triggers the check, not scrolls or flings.
            if (gestureDetector!!.onTouchEvent(ev)) {
                val v = currentFocus
                if (v != null && v is EditText) {
                    val location = IntArray(2)
                    v.getLocationOnScreen(location)
                    // This converts the screen point into the field's parent coordinates. With the
                    // field at screen x 100 and left 20, a tap at rawX 50 gives x = 50 + 20 - 100
                    // = -30, which is below left 20, so the keyboard hides.
                    val x = ev.rawX + v.left - location[0]
                    val y = ev.rawY + v.top - location[1]
                    if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                        UICommon.hideSoftKeyboard(this)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // The event is always passed on, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LorsaTraApplication.localeManager.setLocale(base))

        // App font size not dependent on system font size
        val config = Configuration(
            base?.resources?.configuration,
        )
        config.fontScale = 1f
        applyOverrideConfiguration(config)
    }

    fun showLoading() {
        try {
            // Posting to the UI thread makes this callable from background threads. On the UI
            // thread, hideLoading runs immediately, so the old dialog is dismissed before the new
            // one is shown.
            runOnUiThread {
                hideLoading()
                progressDialog = MyProgressDialog.show(
                    this,
                    "",
                    "",
                    true,
                )
            }
        } catch (ex: Throwable) {
            // This catch covers only the runOnUiThread call itself. When called off the UI thread,
            // the block runs later, outside it.
            CoreServices.crash.record(ex)
        }
    }

    fun hideLoading() {
        runOnUiThread {
            // If the dialog is no longer showing, the reference is cleared first, so dismiss is
            // skipped.
            progressDialog?.run {
                if (!isShowing) {
                    progressDialog = null
                }
                progressDialog?.dismiss()
            }
            progressDialog = null
        }
    }

    fun showAlertDialog(
        title: String? = null,
        message: String?,
        icon: Int? = null,
        onPositiveButtonClick: ((String?) -> Unit)? = null,
    ) {
        // Showing a DialogFragment after state is saved throws IllegalStateException, so the
        // dialog is dropped and a log entry written instead.
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) {
            Timber.w("showAlertDialog skipped: state saved/finishing (title=$title)")
            return
        }
        LorsaTraV3Dialog.newInstance(
            title ?: getString(R.string.alert),
            message,
            icon,
        )
            .apply {
                setOnPositiveButtonClick(onPositiveButtonClick)
            }.show(supportFragmentManager, "alert-dialog")
    }

    fun showErrorDialog(
        title: String? = null,
        message: String?,
        icon: Int? = null,
        onPositiveButtonClick: ((String?) -> Unit)? = null,
    ) {
        // A null message becomes the generic unexpected-error text. A null title becomes the alert
        // title in showAlertDialog.
        showAlertDialog(title, message ?: getString(R.string.msg_unexpected_error), icon, onPositiveButtonClick)
    }

    fun showConfirmDialog(
        title: String? = null,
        message: String,
        icon: Int? = null,
        onPositiveButtonClick: ((String?) -> Unit)? = null,
        onNegativeButtonCLick: (() -> Unit)? = null,
        positiveButtonTitle: Int? = null,
        negativeButtonTitle: Int? = null,
    ) {
        // The button titles are string resource ids, defaulting to yes and no when null.
        LorsaTraV3Dialog.newInstance(
            title ?: getString(R.string.alert),
            message,
            icon,
            positiveButtonTitle ?: R.string.btn_yes,
            negativeButtonTitle ?: R.string.btn_no,
        )
            .apply {
                setOnPositiveButtonClick(onPositiveButtonClick)
                setOnNegativeButtonClick(onNegativeButtonCLick)
            }.show(supportFragmentManager, "confirm-dialog")
    }

    fun showInfoDialog(message: String) {
        // This local binding shadows the activity's binding property.
        val binding = DialogInfoBinding.inflate(layoutInflater)
        binding.txtMessage.text = message
        val builder = AlertDialog.Builder(this)
            .setView(binding.root)

        val alertDialog: AlertDialog = builder.create()

        // The dialog has no builder buttons, so this close button is its only explicit way to
        // dismiss.
        binding.imgBtnClose.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    fun isInternetConnected(): Boolean {
        return InternetConnection.isConnected()
    }

    fun showNoInternetAlert() {
        showAlertDialog(
            title = getString(R.string.alert),
            message = getString(R.string.msg_please_check_internet_connection),
        )
    }

    /**
     * Call this from a subclass, for example in setupUi, to switch on tap-outside keyboard hiding.
     * Calling it again replaces the detector.
     */
    fun enableTouchToDismissKeyboard() {
        gestureDetector = GestureDetectorCompat(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })
    }

    fun setStatusBarColor(color: Int) {
        // The color parameter is a color resource id, which ContextCompat.getColor resolves to a
        // color int.
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    fun setUpBackPressed(view: View) {
        view.setOnClickListener {
            onBackPressed()
        }
    }

    protected fun setLanguage() {
        val localeManager: LocaleManager = LorsaTraApplication.localeManager
        // Leaves the current locale untouched when Utils.getLocale() returns an empty string.
        if (!"".equals(Utils.getLocale(), ignoreCase = true)) {
            localeManager.setNewLocale(
                this,
                Utils.getLocale(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so a locale saved while another screen was in front takes
        // effect on return.
        setLanguage()
    }
}
