/*
 * Shows the contact screen by asking ContactViewModel for system configs, turning them into
 * ContactInfoData and binding that to text views and click handlers that open dialer, browser,
 * maps and social intents. The view model's loading state drives a cross-fade between the scroll
 * content and a progress bar. A failed fetch or an unusable config list opens an error dialog.
 * Several labels forward their taps to a sibling view through performClick, so each action's
 * intent logic lives in one listener, and each launch is either resolved first or caught so that a
 * missing handler shows a toast instead of crashing.
 */
package com.lorsatra.app.android.ui.activity.me

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.UICommon.fadeIn
import com.lorsatra.app.android.common.UICommon.fadeOut
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityContactBinding
import com.lorsatra.app.android.dialog.SingleActionDialogFragment

class ContactUsActivity : CoreActivity() {

    companion object {
        /**
         * Builds the explicit intent other screens use to open this one; it carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, ContactUsActivity::class.java)
    }

    private lateinit var binding: ActivityContactBinding
    private val viewModel: ContactViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeViews()

        viewModel.fetchSystemConfigs()
        // True hides the content and shows the progress bar; false does the reverse, except that
        // the content stays hidden after a failed load.
        viewModel.loading.observe(this) {
            val svMain = binding.svMain
            // failed stays false while no result has arrived, because a null LiveData value falls
            // through to the elvis default; only a delivered result whose valueOrNull() is null
            // counts as failed.
            val failed = viewModel.systemConfigs.value?.let { result -> result.valueOrNull() == null } ?: false
            if (it) fadeOut(svMain) else if (!failed) fadeIn(svMain)
            val progressBar = binding.progressBar
            if (it) fadeIn(progressBar) else fadeOut(progressBar)
        }
    }

    private fun initializeViews() {

        // fit() and centerCrop() scale the static map image to the preview view's size before it
        // is set.
        PicassoX.get()
            .load("https://maps.googleapis.com/maps/api/staticmap?zoom=16&size=600x300&maptype=roadmap&markers=11.560260,104.909661&key=YOUR_API_KEY")
            .centerCrop()
            .fit()
            .into(binding.imgPlaceLocationMap)

        binding.imgBtnNavClose.setOnClickListener {
            onBackPressed()
        }
        // A null list means the fetch failed, so the dialog is shown and the content is faded out.
        // A list that yields no ContactInfoData shows the dialog too, but leaves the content as
        // the loading observer set it.
        viewModel.systemConfigs.observe(this) { result ->
            val systemConfigList = result.valueOrNull()

            if (systemConfigList == null) {
                handleError()
                fadeOut(binding.svMain)
                return@observe
            }

            val data: ContactInfoData? = ContactInfoData.from(systemConfigList)

            if (data == null){
                handleError()
                return@observe
            }

            patchContactInfoToViews(data)


        }

    }

    /**
     * Runs once per usable result; a repeat delivery replaces every listener, since
     * setOnClickListener keeps only one per view.
     */
    private fun patchContactInfoToViews(data: ContactInfoData){

        val tvContactSocial = binding.tvContactSocial
        val tvContactSocial2 = binding.tvContactSocial2
        val tvContactWeb = binding.tvContactWeb
        val imgBtnFacebook = binding.imgBtnFacebook
        val imgBtnInst = binding.imgBtnInst
        val tvContactLocation = binding.tvContactLocation
        val textViewContact1 = binding.textViewContact1
        val textViewContact2 = binding.textViewContact2
        val rlyLayMap = binding.rlyLayMap
        val imageButtonContact1 = binding.imageButtonContact1
        val imageButtonContact2 = binding.imageButtonContact2
        val constLayContactLocation = binding.constLayContactLocation
        val constLayContactWeb = binding.constLayContactWeb


        // Each phone lambda serves both the icon and the text of its row; when data returns no
        // intent, the tap does nothing.
        val callPhone1: (View) -> Unit = {
            data.createPhone1IntentOrNull()?.let {
                startDialer(it)
            }
        }

        val callPhone2: (View) -> Unit = {
            data.createPhone2IntentOrNull()?.let {
                startDialer(it)
            }
        }

        imageButtonContact1.setOnClickListener(callPhone1)
        imageButtonContact2.setOnClickListener(callPhone2)

        textViewContact1.setOnClickListener(callPhone1)
        textViewContact2.setOnClickListener(callPhone2)

        constLayContactWeb.setOnClickListener {
            // A missing website intent makes the tap a silent no-op, while an intent that no
            // installed app resolves shows the toast.
            val browserIntent = data.createWebsiteIntent() ?: return@setOnClickListener

            if (browserIntent.resolveActivity(packageManager) == null) {
                handleUnsupported()
                return@setOnClickListener
            }

            startActivity(browserIntent)
        }

        constLayContactLocation.setOnClickListener {
            startMapsView(data.createGoogleMapsIntent())
        }

        rlyLayMap.setOnClickListener {
            // Map preview taps reuse the location row's listener, so both open the same maps
            // intent.
            constLayContactLocation.performClick()
        }

        imgBtnFacebook.setOnClickListener {

            // Declared var so the fallback can replace it; resolution is checked again afterwards,
            // so a fallback that nothing handles still shows the toast.
            var intent = data.createFacebookIntent() ?: return@setOnClickListener

            // Use the facebook application when available, otherwise use the web page
            if (intent.resolveActivity(packageManager) == null){
                intent = data.createFacebookFallbackIntent() ?: return@setOnClickListener
            }

            if (intent.resolveActivity(packageManager) != null){
                startActivity(intent)
            } else {
                handleUnsupported()
            }
        }

        imgBtnInst.setOnClickListener {

            val intent = data.createInstagramIntent() ?: return@setOnClickListener

            if (intent.resolveActivity(packageManager) != null){
                startActivity(intent)
            } else {
                handleUnsupported()
            }

        }

        // Label taps go through performClick on the matching button or row, so behaviour changes
        // belong only in those target listeners.
        tvContactSocial2.setOnClickListener {
            imgBtnInst.performClick()
        }

        tvContactSocial.setOnClickListener {
            imgBtnFacebook.performClick()
        }

        tvContactWeb.setOnClickListener {
            constLayContactWeb.performClick()
        }

        tvContactLocation.text = data.fullAddress
        tvContactSocial.text = data.facebookPageName
        tvContactSocial2.text = data.instagramHandle
        tvContactWeb.text = data.website
        textViewContact1.text = data.customerCarePhone1Formatted
        textViewContact2.text = data.customerCarePhone2Formatted

    }

    /**
     * Reached from the location row and, through performClick, from the map preview.
     */
    private fun startMapsView(intent: Intent){
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            handleUnsupported()
        }
    }


    private fun startDialer(intent: Intent) {
        // No resolve check here: without a <queries> entry for DIAL, Android 11+ resolves no dialer.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            handleUnsupported()
        }
    }

    private fun handleUnsupported() {
        Toast.makeText(this, "Unsupported", Toast.LENGTH_SHORT).show()
    }

    /**
     * Each failed delivery creates and shows a new dialog under the same fragment tag.
     */
    private fun handleError() {
        val fragment = SingleActionDialogFragment.newInstance(
            title = getString(R.string.alert),
            message = getString(R.string.alert_error_un_known),
            buttonText = null
        )
        fragment.show(supportFragmentManager, "failure-dialog")
    }
}
