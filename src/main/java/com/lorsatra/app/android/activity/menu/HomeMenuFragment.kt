/*
 * Shows the home menu as a grid of items that a HomeMenuFactory builds from a map of feature
 * flags. It sends the card and UnionPay entries through connectivity, wallet-block, wallet-group
 * and KYC checks before it opens the matching screen. setFeatureList writes the flags to a private
 * SharedPreferences file, and every rebuild of the items reads them back from there. A card tap
 * asks CardViewModel for the card list, and the observer from setupCardListener shows a progress
 * dialog, then opens CardActivity with the response as JSON or shows an error dialog. The host
 * gets dismiss and logout events when it implements HomeMenuListener, and onDestroyView clears the
 * binding and controller.
 */
package com.lorsatra.app.android.activity.menu

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.me.FeatureList
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.NetworkUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.MyProgressDialog
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.FragmentHomeMenuBinding
import com.lorsatra.app.android.epoxy.menu.MenuController
import com.lorsatra.app.android.ui.activity.sumsub.EkycTermAndConditionActivity
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.ui.alert.UpdateToPlus
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog
import com.lorsatra.app.android.v3.common.api.model.card.CardResponse
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.module.card.CardActivity
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel
import com.lorsatra.app.android.v3.module.home.utility.CardLocalStorage
import com.lorsatra.app.android.v3.module.payment.UnionWebViewActivity

class HomeMenuFragment : Fragment() {

    private var _binding: FragmentHomeMenuBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    private var _controller: MenuController? = null
    /**
     * Opened in onAttach and cleared in onDetach; while it is null, flags are neither stored nor
     * read, and the menu is built from an empty map that answers true for any key read through
     * getValue.
     */
    private var _featureSharedPreferences: SharedPreferences? = null
    /**
     * Set from the host context in onAttach and again in onCreateView, and cleared in both
     * onDestroyView and onDetach.
     */
    internal var _listener: HomeMenuListener? = null

    private val gson: Gson by lazy { GsonProvider.getShared() }

    private val cardViewModel: CardViewModel by viewModels()

    private var progressDialog: MyProgressDialog? = null

    /**
     * Picks the upgrade path by the stored wallet group, compared case-insensitively: the Lite
     * group goes to the eKYC terms screen and expects a result, the Standard group goes to
     * UpdateToPlus without one, and any other group does nothing.
     */
    fun updateWallet() {
        val walletGroupType = Utils.getWalletGroupType(requireContext())
        val intent: Intent
        if ("Pi Pay Lite".equals(walletGroupType, true)) {
            intent =
                Intent(requireContext(), EkycTermAndConditionActivity::class.java)
            // Result 311 is handled in onActivityResult to refresh the menu
            startActivityForResult(intent, 311)
        } else if ("Pi Pay Standard".equals(walletGroupType, true)) {
            intent = Intent(requireContext(), UpdateToPlus::class.java)
            startActivity(intent)
        }
    }


    /**
     * Supplies the fragment's behavior for the logout, UnionPay and card entries; these handlers
     * call getString and requireContext, so they only work while the fragment is attached.
     */
    private val _homeMenuFactory = object : HomeMenuFactory() {
        override fun onUserLogOut() {
            _listener?.onUserLogOut()
        }

        // Offers a user with no union card the card flow; proceeding opens CardActivity with an
        // empty card process extra and the force proceed extra set to union.
        private fun showUnionDialog() {

            val unionCardTitle =
                getString(R.string.message_union_card_required_title)

            val unionCardRequired = getString(R.string.message_union_card_required_desc)

            val dialog = LorsaTraV3Dialog.newInstance(
                unionCardTitle, unionCardRequired, null,
                R.string.proceed,
                R.string.btn_cancel,
                false,
                0,
                0
            )

            dialog.setOnPositiveButtonClick {
                val intent = Intent(requireContext(), CardActivity::class.java)
                intent.putExtra("action_card_process", "")
                intent.putExtra("action_card_force_proceed", "union")
                startActivity(intent)

            }

            dialog.show(requireActivity().supportFragmentManager, "dialog")

        }

        // Checks run in order, and the first one that fails ends the handler: no network shows an
        // alert, a blocked wallet opens ExceedPinActivity, a Lite wallet is offered the upgrade
        // through updateWallet, and then the stored KYC status picks between the union card flow
        // and the KYC-required dialog.
        override fun onUnionPayClicked() {

            if (!NetworkUtils.isInternetAvailable(requireContext())) {
                showAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.msg_please_check_internet_connection),
                )
                return
            }

            if (GlobalVariables.walletBlocked) {

                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        ExceedPinActivity::class.java
                    )
                )

                return
            }

            val walletGroupType = Utils.getWalletGroupType(context)

            if ("Pi Pay Lite".equals(walletGroupType, true)) {
                val message = getString(R.string.message_opp_lorsatra_lite_customer)
                val dialog = LorsaTraV3Dialog.newInstance(
                    message,
                    getString(R.string.message_upgrade_account_to_lorsatra_standard),
                    null,
                    R.string.upgrade,
                    R.string.btn_cancel,
                    false, 0, 0

                )

                dialog.setOnPositiveButtonClick {
                    updateWallet()
                }

                dialog.show(requireActivity().supportFragmentManager, "dialog")

                return
            }

            var kycStatus = CardLocalStorage.loadKycStatus(requireActivity())
            // With the or, this branch runs whenever any non-empty KYC status is stored; only a
            // null or empty status reaches the KYC-required dialog in the else branch.
            if (!kycStatus.isNullOrEmpty() or (kycStatus == "FULL_KYC")) {

                // When KYC is present but no union card is stored locally, the issuing dialog is
                // shown instead of the web view.
                if(!CardLocalStorage.hasUnionCard(requireActivity())){
                    showUnionDialog()
                    return
                }

                val intent = Intent(requireContext(), UnionWebViewActivity::class.java)
                startActivity(intent)

            } else {
                val statusTitle = getString(R.string.msg_alipay_without_kyc)
                val content = getString(R.string.msg_card_without_kyc_description)
                LorsaTraV3Dialog.newInstance(
                    statusTitle, content, null,
                    R.string.ok,
                    0,
                    false,
                    0,
                    0
                ).show(
                    requireActivity().supportFragmentManager,
                    "dialog"
                )
            }


        }

        // Uses the same network and Lite checks as the UnionPay handler, but checks the blocked
        // wallet after KYC, so a blocked user with no stored KYC status sees the KYC dialog rather
        // than ExceedPinActivity.
        override fun onCardClicked() {

            if (!NetworkUtils.isInternetAvailable(requireContext())) {
                showAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.msg_please_check_internet_connection),
                )
                return
            }


            val walletGroupType = Utils.getWalletGroupType(context)
            if ("Pi Pay Lite".equals(walletGroupType, true)) {
                val message = getString(R.string.message_opp_lorsatra_lite_customer)
                val dialog = LorsaTraV3Dialog.newInstance(
                    message,
                    getString(R.string.message_upgrade_account_to_lorsatra_standard),
                    null,
                    R.string.upgrade,
                    R.string.btn_cancel,
                    false, 0, 0

                )

                dialog.setOnPositiveButtonClick {
                    updateWallet()
                }

                dialog.show(requireActivity().supportFragmentManager, "dialog")

                return
            }


            var kycStatus = CardLocalStorage.loadKycStatus(requireActivity())

            if (!kycStatus.isNullOrEmpty() or (kycStatus == "FULL_KYC")) {

                if (GlobalVariables.walletBlocked) {
                    val intent = Intent(requireActivity(), ExceedPinActivity::class.java)
                    requireActivity().startActivity(intent)
                } else {
                    // The result arrives asynchronously through cardListApiData, which the
                    // observer from setupCardListener turns into CardActivity or an error dialog.
                    cardViewModel.getCardList(requireActivity())
                }

            } else {
                val statusTitle = getString(R.string.msg_alipay_without_kyc) // status title
                val description =
                    getString(R.string.msg_card_without_kyc_description) // status description
                LorsaTraV3Dialog.newInstance(statusTitle, description, null, R.string.ok, 0, false, 0, 0)
                    .show(
                        requireActivity().supportFragmentManager,
                        "dialog"
                    )
            }

        }
    }

    interface HomeMenuListener {
        fun onHomeMenuDismiss()
        fun onUserLogOut()
    }

    /**
     * Opens the flag store before onCreateView reads it, so the first build of the menu already
     * uses flags persisted earlier.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        _featureSharedPreferences =
            context.getSharedPreferences(SHARED_PREFERENCES_FEATURE, Context.MODE_PRIVATE)
        if (context is HomeMenuListener) _listener = context
    }

    override fun onDetach() {
        super.onDetach()
        _listener = null
        _featureSharedPreferences = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the root view to the fragment manager.
        _binding = FragmentHomeMenuBinding.inflate(inflater, container, false)
        (context as? HomeMenuListener)?.let { _listener = it }
        val spanCount = resources.getInteger(R.integer.span_count_home_menu)
        val layoutManager = GridLayoutManager(requireContext(), spanCount)

        // Receives this fragment; only the dismiss callback is overridden here, and it forwards to
        // the host listener.
        val listener = object : MenuItemSelectionHandler(this) {
            override fun onDismiss() {
                _listener?.onHomeMenuDismiss()
            }
        }

        _controller = MenuController().also { controller ->
            // Features without a persisted flag are treated as enabled
            val map = getPersistedFeaturesMap().withDefault { true }
            controller.setItems(_homeMenuFactory.createItems(requireContext(), map))
            controller.setListener(listener)
            binding.epoxyRecyclerView.also {
                it.layoutManager = layoutManager
                it.setHasFixedSize(true)
                it.setControllerAndBuildModels(controller)
            }
        }

        // Needs the view to exist, because the observer is bound to viewLifecycleOwner and stops
        // receiving updates when the view is destroyed; onCreateView registers it once per view.
        setupCardListener()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rebuilds the items from the stored flags only when the eKYC terms screen started by
        // updateWallet returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 311) {
            refresh()
        }
    }

    /**
     * Stores every flag as a boolean under its feature name in one edit, applied when the block
     * ends; keys missing from the new map keep their old value, so nothing is removed here.
     */
    private fun persistFeatureMap(map: Map<String, Boolean>) {
        _featureSharedPreferences?.let { sharedPrefs ->
            sharedPrefs.edit {
                map.forEach { (key, value) -> this.putBoolean(key, value) }
            }
        }
    }

    /**
     * Keeps only the boolean entries of the feature file, so a stored {cards=false, count=3} gives
     * {cards=false}; a read failure is sent to the crash service and gives an empty map, as does a
     * detached fragment.
     */
    private fun getPersistedFeaturesMap(): Map<String, Boolean> {
        _featureSharedPreferences?.let { sharedPrefs ->
            return runCatching<Map<String, Boolean>> {
                sharedPrefs.all?.filter { it.value is Boolean }
                    ?.mapValues { it.value as Boolean }
                    ?: emptyMap()
            }.onFailure { CoreServices.getCrash().record(it) }.getOrElse { emptyMap() }
        }
        return emptyMap()
    }

    /**
     * associate overwrites earlier keys, so when a name appears twice the last entry wins: two
     * entries named cards, active and then inactive, store false.
     */
    fun setFeatureList(features: List<FeatureList>) {
        val map = features.associate { it.name to it.isActive() }
        persistFeatureMap(map)
        refresh()
    }

    /**
     * Builds the items from the stored flags each time; after onDestroyView the controller is
     * null, so the items are built but not shown, and requireContext throws if the fragment is
     * detached.
     */
    fun refresh() {
        val map = getPersistedFeaturesMap().withDefault { true }
        val items = _homeMenuFactory.createItems(requireContext(), map)
        _controller?.setItems(items)
    }


    fun setupCardListener() {
        // Any status other than processing, success or error only hides the loading dialog.
        cardViewModel.cardListApiData.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                ApiData.Status.SUCCESS -> {

                    // A success with null data only hides the loading dialog; otherwise the whole
                    // response is serialized with the shared Gson instance and passed to
                    // CardActivity as a string extra.
                    data.data?.let {
                        val cardResponseString = gson.toJson(it)
                        val intent = Intent(requireActivity(), CardActivity::class.java)
                        intent.putExtra(
                            "action_card_process",
                            cardResponseString
                        )
                        requireActivity().startActivity(intent)
                    }

                    hideLoading()
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    checkCardError(data)
                }

                else -> {
                    hideLoading()
                }
            }
        }
    }

    /**
     * Compares the string form of errorCode, so a null code becomes the text null and matches
     * neither fixed case; the two known codes get fixed dialogs, and any other error shows the
     * server message when online or the connectivity message when offline.
     */
    private fun checkCardError(data: ApiData<CardResponse>) {
        if ("LITE_USER_NOT_ALLOWED" == data.errorCode.toString()) {
            val statusTitle = getString(R.string.title_upgrade_wallet_to_standard) // status title
            val description =
                getString(R.string.msg_upgrade_wallet_to_access_card_service) // status description
            LorsaTraV3Dialog.newInstance(statusTitle, description, null, R.string.ok, 0, false, 0, 0)
                .show(
                    requireActivity().supportFragmentManager,
                    "dialog"
                )
        } else if ("USER_REQUIRED_KYC" == data.errorCode.toString()) {
            val statusTitle = getString(R.string.msg_alipay_without_kyc) // status title
            val description =
                getString(R.string.msg_card_without_kyc_description) // status description
            LorsaTraV3Dialog.newInstance(statusTitle, description, null, R.string.ok, 0, false, 0, 0)
                .show(
                    requireActivity().supportFragmentManager,
                    "dialog"
                )
        } else {
            if (NetworkUtils.isInternetAvailable(requireContext())) {
                showAlertDialog(getString(R.string.alert), data.message)
            } else {
                showAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.msg_please_check_internet_connection),
                )
            }
        }
    }

    /**
     * Uses the generic alert title when title is null, and shows the dialog on the parent fragment
     * manager under its own tag, whereas the other dialogs here use the activity's manager with
     * the tag dialog.
     */
    fun showAlertDialog(
        title: String?,
        message: String?,
        @DrawableRes icon: Int? = null,
        onPositiveButtonClick: ((dialogFragment: String?) -> Unit)? = null
    ) {
        LorsaTraV3Dialog.newInstance(
            title
                ?: getString(R.string.alert),
            message,
            icon
        ).apply {
            setOnPositiveButtonClick(onPositiveButtonClick)
        }.show(parentFragmentManager, "alert-dialog")
    }

    /**
     * Safe to call when no dialog is showing; clearing the field lets showLoading create a fresh
     * one next time.
     */
    fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Dismisses any dialog still on screen before creating a new one, so repeated processing
     * events leave one progress dialog; the work is posted to the UI thread, a null activity skips
     * it, and failures are recorded rather than thrown.
     */
    fun showLoading() {
        try {
            activity?.runOnUiThread {
                progressDialog?.dismiss()
                progressDialog = MyProgressDialog.show(requireContext(), "", "", true)
            }
        } catch (ex: Throwable) {
            CoreServices.getCrash().record(ex)
        }
    }

    /**
     * The shared preferences stay open here and are released only in onDetach, so setFeatureList
     * can still persist flags between view instances.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _listener = null
        _controller = null
    }

    companion object {
        const val TAG = "home-menu-fragment"
        private const val SHARED_PREFERENCES_FEATURE = "main_features"

        @Volatile
        private var instance: HomeMenuFragment? = null

        /**
         * Returns the stored instance when there is one, otherwise a new HomeMenuFragment.
         */
        fun getInstance(): HomeMenuFragment = instance
            ?: HomeMenuFragment()
    }
}
