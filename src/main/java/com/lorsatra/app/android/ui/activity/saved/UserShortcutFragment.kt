/*
 * Shows the user's saved shortcuts in a list built by an Epoxy controller and opens the matching
 * payment or transfer screen when one is tapped. onViewCreated first subscribes to the view
 * model's LiveData streams and then requests the favourites. A successful load is copied into the
 * view model's userFavouritesList and handed to the controller. Phone top-up and game shortcuts do
 * not navigate straight away: they start view-model requests, and their results come back through
 * the payeeType and gameProductApiData observers. A long press asks for confirmation and removes
 * the shortcut; on success the list is fetched again.
 */
package com.lorsatra.app.android.ui.activity.saved

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.enquiry.BillPaymentEnquiryActivity
import com.lorsatra.app.android.activity.game.GameProductDetailActivity
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.api.model.favorites.CustomerFavourites
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.Enum.ShortcutType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.fadeIn
import com.lorsatra.app.android.common.fadeOut
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.databinding.FragmentUserShortcutsBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.epoxy.controller.UserShortcutController
import com.lorsatra.app.android.ui.activity.LegacyActivity
import com.lorsatra.app.android.ui.activity.saved.viewmodel.ShortcutViewModel
import com.lorsatra.app.android.v3.module.payment.international.AlipayTransferActivity
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction
import com.lorsatra.app.android.v3.module.payment.ptu.PhoneTopUpActivity
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator
import evlabex.com.api.wallet.SimfonieFinancialWalletTransfers

/**
 * Implements ScrollableContent through scrollToTop, so the host can scroll this list back to the
 * first item.
 */
class UserShortcutFragment : Fragment(), ScrollableContent {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentUserShortcutsBinding? = null
    private val binding
        inline get() = _binding!!

    /**
     * Created again for each view and cleared in onDestroyView, like the binding, so it never
     * outlives the RecyclerView it feeds.
     */
    private var _controller: UserShortcutController? = null
    private val controller
        inline get() = _controller!!

    /**
     * Scoped to the fragment rather than its view, so the loaded list and the selected shortcut
     * survive when the view is recreated.
     */
    private val viewModel: ShortcutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUserShortcutsBinding.inflate(inflater)

        _controller = UserShortcutController(requireContext())

        // Returning false stops the RecyclerView from running the extra predictive layout pass, so
        // FadeInDownAnimator animates only the final layout.
        val layoutManager = object : LinearLayoutManager(
            requireContext()
        ) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        binding.recyclerView.also {
            it.setController(controller)

            it.layoutManager = layoutManager
            // Declares that the list's own size does not change with its contents, which avoids a
            // full relayout on each data change.
            it.setHasFixedSize(true)
            it.itemAnimator = FadeInDownAnimator()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handlers are attached here rather than in onCreateView, so the controller already exists
        // when they are set.
        controller.setOnItemClick(this::handleItemClick)
        controller.setOnItemLongClick(this::handleItemLongClick)

        viewModel.apply {
            // A loading change re-renders the list that is already held, with the new flag; it
            // does not fetch anything.
            isLoading.observe(viewLifecycleOwner) {
                controller.setData(viewModel.userFavouritesList, it)
            }

            // Success replaces the whole stored list; failure only shows a dialog and leaves the
            // current rows in place.
            userFavourites.observe(viewLifecycleOwner) {
                when (it) {
                    is ResultOf.Success<List<CustomerFavourites>> -> {
                        handleFavouriteSuccess(it.value)
                    }

                    is ResultOf.Failure -> {
                        handleFavouriteFailure(it)
                    }
                }
            }

            // Delivers the result of validatePayeeAccount, which only the phone top-up branch of
            // handleItemClick starts.
            payeeType.observe(viewLifecycleOwner) {
                when (it) {
                    is ResultOf.Success<PayeeType> -> {
                        handlePayeeSuccess(it.value)
                    }

                    is ResultOf.Failure -> {
                        handlePayeeFailure(it)
                    }
                }
            }

            isPayeeTypeLoading.observe(viewLifecycleOwner){
                if(it) {
                    binding.frameLayoutLoading.fadeIn()
                } else {
                    binding.frameLayoutLoading.fadeOut()
                }
            }

            // After a removal the list is fetched again, and RESULT_OK lets whatever launched the
            // host activity see that the saved shortcuts changed.
            removeShortcutEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is ResultOf.Success<CustomerShortcut> -> {
                        viewModel.getUserFavourites()
                        activity?.setResult(Activity.RESULT_OK)
                    }

                    is ResultOf.Failure -> {
                        handleFavouriteRemoveFailure(it)
                    }
                }
            }

            gameProductApiData.observe(viewLifecycleOwner) {
                // Loading and alerts go through LegacyActivity methods, so with any other host
                // activity this observer does nothing.
                if (activity is LegacyActivity) {
                    val activity = activity as LegacyActivity
                    when (it.status) {
                        ApiData.Status.PROCESSING -> {
                            activity.showLoading()
                        }

                        ApiData.Status.ERROR -> {
                            activity.hideLoading()
                            activity.showAlert(getString(R.string.alert), it.message)
                        }

                        ApiData.Status.SUCCESS -> {
                            // billerId, itemId and topupFieldsJson are view-model properties,
                            // reachable here because of the surrounding apply; data is assumed
                            // present on SUCCESS.
                            activity.hideLoading()

                            // Go to game topup details page
                            startActivity(
                                GameProductDetailActivity.newIntent(
                                    requireContext(),
                                    it.data!!,
                                    billerId,
                                    itemId,
                                    topupFieldsJson,
                                )
                            )
                        }

                        else -> {

                        }
                    }
                }
            }
        }

        // Runs after every observer is registered, so the first result has listeners ready to
        // receive it.
        viewModel.getUserFavourites()
    }

    /**
     * Removal failures reuse the same dialog as payee and favourites failures.
     */
    private fun handleFavouriteRemoveFailure(result: ResultOf.Failure) {
        handlePayeeFailure(result)
    }

    private fun handlePayeeFailure(result: ResultOf.Failure) {
        // The message is shown only when there is no throwable. For example, Failure(message =
        // "Limit reached", throwable = null) shows "Limit reached", while any failure carrying a
        // throwable, or a null message, falls back to the generic unknown-error text.
        val msg = if (result.throwable == null) {
            result.message
        } else {
            getString(R.string.alert_error_un_known)
        } ?: getString(R.string.alert_error_un_known)

        val title = getString(R.string.alert)
        showSingleActionDialog(
            title = title,
            message = msg
        )
    }

    private fun handlePayeeSuccess(payeeType: PayeeType) {
        // Without a selected shortcut nothing opens. topupType is forced non-null because the
        // click path asks for validation only when topupType and mobileNo are both set.
        val favTransaction = viewModel.selectedCustomerShortcut?.favTransaction ?: return
        startActivity(
            PhoneTopUpActivity.newIntent(
                context = requireContext(),
                topUpType = favTransaction.topupType!!,
                payeeType = payeeType,
                name = favTransaction.recipientName,
                phoneNo = favTransaction.mobileNo,
                imageUrl = favTransaction.imageUrl,
                amount = favTransaction.amount?.toDoubleOrNull(),
            )
        )
    }

    private fun handleItemLongClick(item: CustomerShortcut) {
        val title: String? = null
        val msg = getString(R.string.shortcuts_delete_conf)
        val positiveBtn = getString(R.string.confirm)
        val negativeBtn: String? = null
        val isCancelable = false
        val displayCloseButton = true

        // The callback treats which == 0 as the confirm button; any other value, including the
        // close button, leaves the shortcut in place.
        CustomConfirmationDialog.showAlert(
            requireContext(),
            title,
            msg,
            positiveBtn,
            negativeBtn,
            isCancelable,
            displayCloseButton
        ) { which, isChecked ->
            if (which == 0) {
                viewModel.removeUserShortcut(item)
            }
        }
    }

    private fun handleItemClick(shortcut: CustomerShortcut) {
        // Stored before dispatch because handlePayeeSuccess later reads the transaction from this
        // selection when the asynchronous validation finishes.
        viewModel.selectedCustomerShortcut = shortcut

        // Alipay Remittance
        if (ShortcutSubType.ALIPAY_REMITTANCE.name.equals(
                shortcut.shortcutSubType,
                ignoreCase = true
            )
        ) {
            // Alipay is tested before the rawData branch, since its handler also parses rawData
            // and would otherwise be treated as a bill template.
            handleAlipayRemittance(shortcut)

        } else if (shortcut.favTransaction.rawData != null) {
            // Any other shortcut that has rawData goes to bill enquiry, whatever its type or
            // subtype, because this branch comes before the remaining checks.
            handleNewPayment(shortcut.favTransaction.rawData!!)

        } else if (ShortcutSubType.ENTERTAINMENT_PAYMENT.name.equals(
                shortcut.shortcutSubType,
                ignoreCase = true
            )
        ) {
            handleGamePayment(shortcut)

        } else if (ShortcutSubType.PHONE_TOP_UP.name == (shortcut.shortcutSubType)) {
            // Only when both the top-up type and the number are present does validation start;
            // otherwise the tap has no effect.
            if (shortcut.favTransaction.topupType != null
                && shortcut.favTransaction.mobileNo != null
            ) {
                shortcut.favTransaction.mobileNo?.also {
                    viewModel.validatePayeeAccount(it)
                }
            }
        } else if (ShortcutType.BILL_PAYMENT.name.equals(
                shortcut.shortcutType
            )
        ) {
            // Within bill payment only the utility subtype is handled; other subtypes fall through
            // without any action.
            if (ShortcutSubType.UTILITY_PAYMENT.name.equals(
                    shortcut.shortcutSubType
                )
            ) {
                // The helper instance is not stored; the fragment keeps no reference to it after
                // construction.
                FavoritesHelper(
                    requireActivity() as AppCompatActivity,
                    shortcut.shortcutSubType,
                    shortcut.favTransaction.payeeType?.payeeTypeId,
                    shortcut.favTransaction.currencyCode,
                    shortcut.favTransaction.amount,
                    shortcut.favTransaction.accNo
                )
            }

        } else if (ShortcutType.TRANSFER.name.equals(
                shortcut.shortcutType
            )
        ) {
            // To bank account
            if (ShortcutSubType.TO_BANK_TRANSFER.name.equals(
                    shortcut.shortcutSubType
                )
            ) {
                // The constant "to_bank_account" marks the direction; the other bank branch passes
                // "from_bank_account" in the same position.
                FavoritesHelper(
                    requireActivity() as AppCompatActivity,
                    shortcut.favTransaction.integrationType,
                    "to_bank_account",
                    shortcut.favTransaction.bankCode,
                    shortcut.shortcutSubType,
                    SimfonieFinancialWalletTransfers.`with`(requireActivity()),
                    shortcut.favTransaction.currencyCode,
                    shortcut.favTransaction.accNo,
                    shortcut.favTransaction.bankName,
                    shortcut.favTransaction.amount
                ).withImagePath(
                    if(!shortcut.favTransaction.imageUrl.isNullOrBlank()) {
                        // The transaction's own image wins when it is non-blank; for example, an
                        // empty or whitespace-only imageUrl falls back to the shortcut's
                        // imagePath.
                        shortcut.favTransaction.imageUrl
                    } else {
                        shortcut.imagePath
                    }
                )

                // From bank account
            } else if (ShortcutSubType.FROM_BANK_TRANSFER.name.equals(
                    shortcut.shortcutSubType
                )
            ) {
                // The from-bank branch always uses the shortcut's imagePath and ignores the
                // transaction's image.
                FavoritesHelper(
                    requireActivity() as AppCompatActivity,
                    shortcut.favTransaction.integrationType,
                    "from_bank_account",
                    shortcut.favTransaction.bankCode,
                    shortcut.shortcutSubType,
                    SimfonieFinancialWalletTransfers.`with`(requireActivity()),
                    shortcut.favTransaction.currencyCode,
                    shortcut.favTransaction.accNo,
                    shortcut.favTransaction.bankName,
                    shortcut.favTransaction.amount
                ).withImagePath(
                    shortcut.imagePath
                )

                // wallet to wallet transfer
            } else if (ShortcutSubType.WALLET_TO_WALLET_TRANSFER.name.equals(
                    shortcut.shortcutSubType
                )
            ) {
                // Wallet-to-wallet passes fromAmount together with both wallet and currency names,
                // rather than the single amount and currency used by the other transfers.
                FavoritesHelper(
                    requireActivity() as AppCompatActivity,
                    shortcut.shortcutSubType,
                    SimfonieFinancialWalletTransfers.`with`(requireActivity()),
                    shortcut.favTransaction.fromWalletTypeName,
                    shortcut.favTransaction.toWalletTypeName,
                    shortcut.favTransaction.fromAmount,
                    shortcut.favTransaction.fromCurrency,
                    shortcut.favTransaction.toCurrency
                )

            } else if (ShortcutSubType.P2P_TRANSFER.name.equals(
                    shortcut.shortcutSubType
                )
            ) {
                // Person-to-person transfers pass the saved friend along with the currency and
                // amount.
                FavoritesHelper(
                    requireActivity() as AppCompatActivity,
                    shortcut.shortcutSubType,
                    shortcut.favTransaction.currencyCode,
                    shortcut.favTransaction.amount,
                    shortcut.favTransaction.friend
                )
            }
        }
    }

    private fun handleFavouriteFailure(result: ResultOf.Failure) {
        handlePayeeFailure(result)
    }

    /**
     * The list is cleared and refilled rather than replaced, so the isLoading observer keeps
     * passing the same instance to the controller.
     */
    private fun handleFavouriteSuccess(
        favourites: List<CustomerFavourites>
    ) {
        viewModel.userFavouritesList.clear()
        viewModel.userFavouritesList.addAll(favourites)
        controller.setData(viewModel.userFavouritesList, false)
    }

    private fun handleNewPayment(rawJson: String) {
        // Parsing returns a triple-like value whose first part is unused; a null result, or a null
        // biller item or template arguments, ends the tap silently.
        val (_, billerItem, savedTemplateArgs) = ShortcutViewModel.parseBillTemplate(rawJson)
            ?: return

        if (billerItem == null || savedTemplateArgs == null) {
            return
        }

        startActivity(
            BillPaymentEnquiryActivity.newIntent(
                context = requireContext(),
                billerItem = billerItem,
                savedTemplateArgs = savedTemplateArgs,
            )
        )
    }

    private fun handleGamePayment(shortcut: CustomerShortcut) {
        // Game shortcuts are parsed from shortcut.data, not from favTransaction; if Gson returns
        // null, nothing is requested.
        val favoritesTransaction = GsonProvider.shared.fromJson(
            shortcut.data,
            FavoritesTransaction::class.java
        ) ?: return

        // The outcome arrives later through the gameProductApiData observer, which opens the game
        // detail screen.
        viewModel.loadAndVerifyGame(favoritesTransaction)
    }

    private fun handleAlipayRemittance(shortcut: CustomerShortcut) {
        val rawData = shortcut.favTransaction.rawData

        // The Alipay transaction is rebuilt from the same rawData string that the shortcut stored.
        val alipayTransaction = GsonProvider.shared.fromJson(
            rawData,
            AlipayTransaction::class.java
        )

        startActivity(
            AlipayTransferActivity.newIntent(
                requireContext(),
                partner = alipayTransaction.partner,
                transaction = alipayTransaction
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are released so the fragment holds no views after they are destroyed; onCreateView
        // builds fresh ones.
        _binding = null
        _controller = null
    }

    override fun scrollToTop() {
        // Uses safe calls, so a scroll request while no view exists does nothing.
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * Lets the host trigger a fresh fetch; the result arrives through the userFavourites observer
     * like the first load.
     */
    fun refreshData() {
        viewModel.getUserFavourites()
    }

    companion object {
        /**
         * Exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance() = UserShortcutFragment()
    }
}
