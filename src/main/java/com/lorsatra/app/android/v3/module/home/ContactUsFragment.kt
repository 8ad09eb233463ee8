/*
 * Shows contact details read from system configuration, above a static map image. initiateActions
 * asks ContactViewModel to fetch the configs. The loading LiveData switches between the spinner
 * and the content. The systemConfigs LiveData carries the result, which is parsed into
 * ContactInfoData and written into the views. Tappable rows build intents from that data, and an
 * intent with no handler ends in an "Unsupported" toast.
 */
package com.lorsatra.app.android.v3.module.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.databinding.FragmentContactUsBinding
import com.lorsatra.app.android.dialog.SingleActionDialogFragment
import com.lorsatra.app.android.ui.activity.me.ContactInfoData
import com.lorsatra.app.android.ui.activity.me.ContactViewModel
import com.lorsatra.app.android.v3.common.LorsaTraV3Fragment

class ContactUsFragment : LorsaTraV3Fragment<FragmentContactUsBinding>(FragmentContactUsBinding::inflate) {

    private val viewModel: ContactViewModel by viewModels()

    override fun setupUi() {
        // The map image is cropped to fill the view; fit() waits until the view has been measured
        // before loading.
        PicassoX.get()
            .load("https://maps.googleapis.com/maps/api/staticmap?zoom=16&size=600x300&maptype=roadmap&markers=12.345678,98.765432&key=YOUR_API_KEY")
            .centerCrop()
            .fit()
            .into(binding.imgPlaceLocationMap)
    }

    override fun setupListeners() {
        viewModel.systemConfigs.observe(viewLifecycleOwner) { systemConfigs ->
            val list = systemConfigs.valueOrNull() ?: run {
                handleError()
                UICommon.fadeOut(binding.svMain)
                return@observe
            }
            // Here the configs arrived but could not be parsed, so only the dialog is shown and
            // content visibility is left to the loading observer.
            val data = ContactInfoData.from(list) ?: run {
                handleError()
                return@observe
            }
            patchContactInfoToViews(data)
        }
    }

    override fun setupObservers() {
        // Exactly one of content and spinner is shown: true fades the spinner in and the content
        // out, and false does the reverse.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading) UICommon.fadeIn(binding.svMain) else UICommon.fadeOut(binding.svMain)
            if (loading) UICommon.fadeIn(binding.progressBar) else UICommon.fadeOut(binding.progressBar)
        }
    }

    override fun initiateActions() {
        viewModel.fetchSystemConfigs()
    }

    /**
     * This runs on each config emission, and setOnClickListener replaces earlier listeners instead
     * of adding more.
     */
    private fun patchContactInfoToViews(data: ContactInfoData) {
        with(binding) {
            // Patching
            tvContactLocation.text = data.fullAddress
            tvContactSocial.text = data.facebookPageName
            tvContactSocial2.text = data.instagramHandle
            tvContactWeb.text = data.website
            textViewContact1.text = data.customerCarePhone1Formatted
            textViewContact2.text = data.customerCarePhone2Formatted

            // On click listeners
            val onClickListenerPhone1 = View.OnClickListener {
                startDialer(data.createPhone1IntentOrNull() ?: return@OnClickListener)
            }
            val onClickListenerPhone2 = View.OnClickListener {
                startDialer(data.createPhone2IntentOrNull() ?: return@OnClickListener)
            }
            imageButtonContact1.setOnClickListener(onClickListenerPhone1)
            imageButtonContact2.setOnClickListener(onClickListenerPhone2)
            textViewContact1.setOnClickListener(onClickListenerPhone1)
            textViewContact2.setOnClickListener(onClickListenerPhone2)
            constLayContactWeb.setOnClickListener {
                val intent = data.createWebsiteIntent() ?: return@setOnClickListener
                // Website, maps and social intents are checked with resolveActivity before
                // starting, unlike the dialer.
                if (intent.resolveActivity(requireActivity().packageManager) == null) {
                    handleUnsupported()
                } else {
                    startActivity(intent)
                }
            }
            constLayContactLocation.setOnClickListener {
                startMapsView(data.createGoogleMapsIntent())
            }
            // A tap on the map image reuses the location row's handler.
            rlyLayMap.setOnClickListener {
                constLayContactLocation.performClick()
            }
            imgBtnFacebook.setOnClickListener {
                var intent = data.createFacebookIntent() ?: return@setOnClickListener
                // If the first Facebook intent has no handler, the fallback is built and checked
                // again, and the toast appears only if that also fails.
                if (intent.resolveActivity(requireActivity().packageManager) == null) {
                    // Fallback
                    intent = data.createFacebookFallbackIntent() ?: return@setOnClickListener
                }

                if (intent.resolveActivity(requireActivity().packageManager) == null) {
                    handleUnsupported()
                } else {
                    startActivity(intent)
                }
            }
            imgBtnInst.setOnClickListener {
                val intent = data.createInstagramIntent() ?: return@setOnClickListener
                if (intent.resolveActivity(requireActivity().packageManager) == null) {
                    handleUnsupported()
                } else {
                    startActivity(intent)
                }
            }
            // The text labels forward to their icons with performClick, so each action is defined
            // in one place.
            tvContactSocial2.setOnClickListener { imgBtnInst.performClick() }
            tvContactSocial.setOnClickListener { imgBtnFacebook.performClick() }
            tvContactWeb.setOnClickListener { constLayContactWeb.performClick() }
        }
    }

    private fun startMapsView(intent: Intent) {
        if (intent.resolveActivity(requireActivity().packageManager) == null) {
            handleUnsupported()
        } else {
            startActivity(intent)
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
        Toast.makeText(requireContext(), "Unsupported", Toast.LENGTH_SHORT).show()
    }

    private fun handleError() {
        SingleActionDialogFragment.newInstance(
            getString(R.string.alert),
            getString(R.string.alert_error_un_known),
            null
        ).show(parentFragmentManager, "failure-dialog")
    }

    companion object {

        /**
         * Volatile makes a write from one thread visible to threads that read it without taking
         * the lock.
         */
        @Volatile
        private var instance: ContactUsFragment? = null

        /**
         * A second null check inside synchronized stops two threads that both saw null from each
         * creating a fragment, so every call returns the same object.
         */
        fun getInstance(): ContactUsFragment {
            return instance ?: synchronized(this) {
                instance ?: ContactUsFragment().also { instance = it }
            }
        }
    }
}
