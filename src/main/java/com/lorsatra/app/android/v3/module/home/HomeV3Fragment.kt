/*
 * Drives the home screen: it fills the header, balance, main action grid and favorites row from
 * stored preferences and from HomeViewModel and CardViewModel, then sends taps on to other
 * screens. setupUi reads the locale, theme, grid layout choice and wallet group, setupListeners
 * wires the buttons and the search header, setupObservers turns LiveData results into navigation
 * or dialogs, and initiateActions starts the wallet fetch. Shared fields carry state between these
 * paths: isAccountBlock is set by a 403 wallet error, and viewModel.selectedCustomerShortcut is
 * set on a favorite tap and read when the payee check returns. Receivers registered in onResume
 * and removed in onPause keep the notification badge current. Request code 311 and an
 * activity-result launcher refresh the favorites when a child screen returns OK.
 */
package com.lorsatra.app.android.v3.module.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.enquiry.BillPaymentEnquiryActivity
import com.lorsatra.app.android.activity.game.GameProductDetailActivity
import com.lorsatra.app.android.activity.notificationhistory.NotificationHistoryActivity
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.biller.PayeeType
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.featureSearch.AppFeature
import com.lorsatra.app.android.api.model.wallet.CustomerLorsaTraWallet
import com.lorsatra.app.android.common.Enum
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.currency.CurrencyFormat
import com.lorsatra.app.android.databinding.FragmentHomeV3Binding
import com.lorsatra.app.android.ui.activity.LegacyActivity
import com.lorsatra.app.android.ui.activity.home.FeatureHelper
import com.lorsatra.app.android.ui.activity.me.MyProfileActivity
import com.lorsatra.app.android.ui.activity.pay.PaymentTypesActivity
import com.lorsatra.app.android.ui.activity.receive.ReceiveInitialQrActivity
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity
import com.lorsatra.app.android.ui.activity.saved.viewmodel.ShortcutViewModel
import com.lorsatra.app.android.ui.activity.sumsub.EkycTermAndConditionActivity
import com.lorsatra.app.android.ui.activity.topUp.TopUpOptionActivity
import com.lorsatra.app.android.ui.activity.transfer.TransferModeActivity
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.ui.adapter.FeatureListAdapter
import com.lorsatra.app.android.ui.alert.UpdateToPlus
import com.lorsatra.app.android.v3.common.LorsaTraV3Dialog
import com.lorsatra.app.android.v3.common.LorsaTraV3Fragment
import com.lorsatra.app.android.v3.common.api.model.card.CardResponse
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.common.view.LorsaTraV3EqualSpacingGridItemDecoration
import com.lorsatra.app.android.v3.common.view.LorsatraV3FavoritesHelper
import com.lorsatra.app.android.v3.module.card.CardActivity
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel
import com.lorsatra.app.android.v3.module.ekyc.EkycAdditionalInfoViewModel
import com.lorsatra.app.android.v3.module.home.adapter.HomeV3FavoriteAdapter
import com.lorsatra.app.android.v3.module.home.adapter.HomeV3SelectItemListFourItemAdapter
import com.lorsatra.app.android.v3.module.home.adapter.HomeV3SelectedItemListAdapter
import com.lorsatra.app.android.v3.module.home.listener.HomeItemSelectedListener
import com.lorsatra.app.android.v3.module.home.utility.CardLocalStorage
import com.lorsatra.app.android.v3.module.home.viewmodel.HomeViewModel
import com.lorsatra.app.android.v3.module.payment.UnionWebViewActivity
import com.lorsatra.app.android.v3.module.payment.international.AlipayTransferActivity
import com.lorsatra.app.android.v3.module.payment.international.model.AlipayTransaction
import com.lorsatra.app.android.v3.module.payment.ptu.PhoneTopUpActivity
import com.lorsatra.app.android.v3.module.wallet.WalletListActivity
import com.lorsatra.app.android.v3.module.wallet.WalletListAdapter

import timber.log.Timber

import evlabex.com.api.wallet.SimfonieFinancialWalletTransfers

/**
 * Home screen fragment. It also receives grid item selections, feature-search picks and language
 * changes through the three listener interfaces it implements.
 */
class HomeV3Fragment :
    LorsaTraV3Fragment<FragmentHomeV3Binding>(FragmentHomeV3Binding::inflate),
    HomeItemSelectedListener, FeatureListAdapter.OnItemClickListener,
    HomeLanguageSwitchBottomSheet.HomeLanguageListener {

    /**
     * Adapter for the three-column grid. It is created in setupUi, so it stays null until then,
     * and it is reached with ?. throughout.
     */
    private var mainItemAdapter: HomeV3SelectedItemListAdapter? = null
    /**
     * Records the theme chosen in setupUi. onThemeChange works on its own parameter and does not
     * update this field.
     */
    private var isColorful = false
    /**
     * Set only when the wallet fetch fails with error code "403". When true, openUnionPay and
     * checkStandardAndEkyc send the user to ExceedPinActivity instead of going on.
     */
    private var isAccountBlock = false
    /**
     * Holds the layout that the next setMenuLayout call saves to preferences. setMenuLayout then
     * flips it, so after each call the flag names the layout that is not on screen.
     */
    private var isItemArrangeSix: Boolean = true
    /**
     * Builds up across every successful wallet fetch. addWallet appends to it and never clears it,
     * and the whole list is saved through Utils.saveWallets.
     */
    private val wallets = arrayListOf<CustomerLorsaTraWallet>()
    /**
     * Starts false, so the balances begin masked. The first tap on the eye icon flips it to true
     * and reveals them.
     */
    private var isShowAmount = false

    /**
     * Both arrange icons load lazily and are reused. Each setItemArrangeColor call on the same
     * Drawable replaces the tint set before.
     */
    private val sixItemDrawable: Drawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.v3_ic_home_six_item)!!
    }
    private val fourItemDrawable: Drawable by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.v3_ic_home_four_item)!!
    }
    private val mainItemFourAdapter: HomeV3SelectItemListFourItemAdapter by lazy {
        HomeV3SelectItemListFourItemAdapter()
    }
    private val favoriteListAdapter: HomeV3FavoriteAdapter by lazy { HomeV3FavoriteAdapter() }
    /**
     * Used only to turn a successful card-list response into JSON for the CardActivity intent
     * extra.
     */
    private val gson: Gson by lazy { Gson() }

    private val viewModel: HomeViewModel by viewModels()
    private val cardViewModel: CardViewModel by viewModels()
    private val ekycViewModel: EkycAdditionalInfoViewModel by viewModels()

    /**
     * Reacts only to marketing and external push types, matched by enum name without regard to
     * case. Any other type arriving on the same action is ignored.
     */
    private val mReceiverNotification: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var type = intent.getStringExtra(
                "int_push_notification_type"
            )
            if (Enum.NotificationType.MARKETING_NOTIFICATION.name.equals(type, true) ||
                Enum.NotificationType.EXTERNAL_PUSH_APP.name.equals(type, true)
            ) {
                // Sets the badge text and visibility from the general count first. The next call
                // then recomputes visibility with the friend count added in.
                setNotificationCount(context)
                checkMenuNotificationCount()
            }
        }
    }

    /**
     * Recomputes badge visibility on any broadcast it receives, with no filtering by type.
     */
    private val unreadCountBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkMenuNotificationCount()
        }
    }

    private val mReceiverFriendNotification: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var type = intent.getStringExtra(
                "int_push_notification_type"
            )
            // Compares with toString(), which gives the constant name unless the enum overrides
            // it, so it matches the "FRIENDS" type without regard to case.
            if (Enum.NotificationType.FRIENDS.toString().equals(type, true)) {
                checkMenuNotificationCount()
            }
        }
    }

    /**
     * Registered as a field initializer because fragments must register result launchers before
     * they are created. Used by the favorites tile; only a RESULT_OK return reloads the favorites.
     */
    private val activityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { it ->
            if (it.resultCode == Activity.RESULT_OK) {
                refreshFavorite()
            }
        }

    /**
     * Opens the payment-type screen marked with action "add_new_fav" and waits for a result on
     * request code 311. If the fragment has no context, the intent stays null and nothing starts,
     * although Utils.setFavoritePayment still receives the null.
     */
    internal fun addNewFav() {
        val intent = context?.let { ctx -> PaymentTypesActivity.createIntent(ctx) }
        intent?.action = "add_new_fav"
        Utils.setFavoritePayment(intent)
        intent?.let {
            startActivityForResult(it, 311)
        }
    }

    /**
     * Request code 311 is shared by addNewFav, openKhqr and updateWallet. Favorites reload only
     * when the result is OK and carries a data intent; an OK result with no data is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 311 && resultCode == Activity.RESULT_OK && data != null) {
            refreshFavorite()
        }
    }

    /**
     * Lazy because requireContext throws until the fragment is attached. The first access is in
     * setupUi.
     */
    private val prefs by lazy {
        requireContext().getSharedPreferences("com.ideahub.lorsatra.PREF.prdprd", Context.MODE_PRIVATE)
    }

    /**
     * Runs in this order: the language flag, preference listening, feature search, card data,
     * header, theme, the two grids, favorites, avatar, layout choice, and finally a delayed
     * wallet-badge check.
     */
    override fun setupUi() {
        setUpLanguage()

        // The listener is kept in a field because SharedPreferences holds its change listeners
        // only weakly. onDestroy unregisters it.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        initFeatureSearch()

        // After changeLanguage recreates the activity, the card account, list and request-status
        // calls are skipped once. The flag is then cleared so the next normal setup fetches again.
        if (!LorsaTraApplication.instance.isLanguageChange) {
            cardViewModel.getAccountInfo(requireActivity())
            cardViewModel.getCardList(requireActivity(), isOpenCard = false)
            cardViewModel.getCardRequestStatus()
        }
        LorsaTraApplication.instance.isLanguageChange = false

        binding.userName = Utils.getCustomerFullName(requireContext())
        // USD is shown first. The currency switch later sets isUsd to its checked state, so
        // unchecked shows the riel side.
        binding.isUsd = true

        binding.switchCurrency.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.isUsd = isChecked
        }

        // The stored theme flag picks the item list. The same list feeds both the six-item adapter
        // and the four-item adapter, so both layouts show the same items.
        val homeItemList = if (Utils.getIsColorfulTheme(requireContext())) {
            isColorful = true
            HomeItemProvider.getHomeItemListColorful()
        } else {
            isColorful = false
            HomeItemProvider.getHomeItemListPrimary()
        }
        mainItemAdapter = HomeV3SelectedItemListAdapter(arrayListOf())

        //Set 4 item List
        binding.viewHomeItem.isColorful = isColorful
        binding.viewHomeItemFour.isColorful = isColorful
        binding.switchColor.isChecked = isColorful
        mainItemFourAdapter.setSelectedItemListener(this)
        mainItemFourAdapter.setDataList(homeItemList)

        //Set six main item list
        mainItemAdapter?.setDataList(homeItemList)
        binding.rvItemList.run {
            // Three vertical columns with equal 8-unit spacing. This decoration is added only
            // here, while setMenuLayout swaps the layout manager between 2 and 3 spans.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(LorsaTraV3EqualSpacingGridItemDecoration(3, 8, true))
            adapter = mainItemAdapter
            mainItemAdapter?.setSelectedItemListener(this@HomeV3Fragment)
        }

        binding.rvFavorite.run {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = favoriteListAdapter
            favoriteListAdapter.setOnItemClick { handleFavouriteItemClick(it) }
            favoriteListAdapter.setOnAddNewFavorite { addNewFav() }
        }
        // Loads the profile photo, with the default profile icon as both placeholder and error
        // image, cropped to fit the view.
        PicassoX.get().load(Utils.getUserImgUrl(context)).error(R.drawable.v3_ic_home_user_profile)
            .placeholder(R.drawable.v3_ic_home_user_profile).centerCrop().fit().into(
                binding.navHomeContent.imgUserImage
            )

        // setMenuLayout saves this value and then shows the other layout. For example, a stored
        // true is saved as true, the four-item grid appears, and the field becomes false.
        isItemArrangeSix = Utils.getMenuSixLayout(context)
        setMenuLayout()

        // Runs half a second later on the main thread. checkWalletType catches the exception
        // requireContext throws if the fragment has been detached by then.
        Handler(Looper.getMainLooper()).postDelayed({
            checkWalletType()
        }, 500)

    }

    /**
     * Re-checks the wallet badge when the stored wallet group key changes. All other keys are
     * ignored.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { pref, key ->
        when (key) {
            "int_user_wallet_group" -> {
                checkWalletType()
            }
        }
    }

    /**
     * Maps the locale code to a header flag, comparing without regard to case. A null or empty
     * code falls back to the GB flag; any code other than en, zh, km or th leaves the current
     * image as it is.
     */
    private fun setUpLanguage() {
        val localeCns = Utils.getLocale()
        Timber.d("check_lang $localeCns")
        if ((localeCns != null && !localeCns.equals("", ignoreCase = true))) {
            if ("en".equals(localeCns, ignoreCase = true)) {
                binding.navHomeContent.imgLanguage.setImageResource(R.drawable.ic_flag_lang_gb)
            } else if ("zh".equals(localeCns, ignoreCase = true)) {
                binding.navHomeContent.imgLanguage.setImageResource(R.drawable.ic_v3_flag_china)
            } else if ("km".equals(localeCns, ignoreCase = true)) {
                binding.navHomeContent.imgLanguage.setImageResource(R.drawable.ic_flag_lang_kh)
            } else if ("th".equals(localeCns, ignoreCase = true)) {
                binding.navHomeContent.imgLanguage.setImageResource(R.drawable.ic_flag_lang_th)
            }
        } else {
            binding.navHomeContent.imgLanguage.setImageResource(R.drawable.ic_flag_lang_gb)
        }
    }

    /**
     * Shows the badge for the stored Lite, Standard or Plus group name. An unknown group leaves
     * the previous image in place. Any exception, such as requireContext after detach, is printed
     * and swallowed.
     */
    private fun checkWalletType() {
        try {
            val walletType =
                Utils.getWalletGroupType(requireContext())
            if ("Pi Pay Lite".equals(walletType, ignoreCase = true)) {
                binding.navHomeContent.imgWalletType.setImageResource(R.drawable.v3_ic_lite_account_with_bg)
            } else if ("Pi Pay Standard".equals(walletType, ignoreCase = true)) {
                binding.navHomeContent.imgWalletType.setImageResource(R.drawable.v3_ic_standard_account_with_bg)
            } else if ("Pi Pay Plus".equals(walletType, ignoreCase = true)) {
                binding.navHomeContent.imgWalletType.setImageResource(R.drawable.v3_ic_plus_account_with_bg)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tints the drawable with the given color resource. SRC_IN keeps only the icon's shape, filled
     * with the tint, and does nothing when the drawable is null.
     */
    private fun setItemArrangeColor(drawableResource: Drawable?, imgItemNumber: ImageView, color: Int) {
        drawableResource?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(requireContext(), color)
            )
            DrawableCompat.setTintMode(drawableResource, PorterDuff.Mode.SRC_IN)
            imgItemNumber.setImageDrawable(it)
        }

    }

    /**
     * Goes through these checks in order: connectivity, then account block, then Lite group, then
     * KYC status, then a stored union card. The first one that applies decides which dialog or
     * screen opens.
     */
    private fun openUnionPay() {
        if (!isConnected()) {
            showAlertDialog(
                getString(R.string.alert),
                getString(R.string.msg_please_check_internet_connection)
            )
        } else {
            if (isAccountBlock) {
                UICommon.startActivity(this, ExceedPinActivity::class.java)
            } else {
                val walletType =
                    Utils.getWalletGroupType(context)

                // A Lite wallet gets an upgrade prompt and returns here. Its positive button goes
                // to updateWallet, which picks the upgrade screen for the current group.
                if ("Pi Pay Lite".equals(walletType, ignoreCase = true)) {
                    val title = getString(R.string.message_opp_lorsatra_lite_customer)
                    val msg = getString(R.string.message_upgrade_account_to_lorsatra_standard)

                    val dialog = LorsaTraV3Dialog.newInstance(
                        title, msg,
                        positiveButtonText = R.string.upgrade,
                        negativeButtonText = R.string.btn_cancel
                    )

                    dialog.setOnPositiveButtonClick {
                        updateWallet()
                    }

                    dialog.show(requireActivity().supportFragmentManager, "dialog")
                    return
                }
                val kycStatus = CardLocalStorage.loadKycStatus(requireActivity())
                // Both parts hold only when no KYC status is stored, because a null or empty value
                // can never equal "FULL_KYC". Any non-empty stored status moves on to the union
                // card check.
                if (kycStatus.isNullOrEmpty() && kycStatus != "FULL_KYC") {
                    val title = getString(R.string.msg_alipay_without_kyc)
                    val dialog = LorsaTraV3Dialog.newInstance(
                        title,
                        getString(R.string.msg_card_without_kyc_description),
                        positiveButtonText = R.string.ok
                    )
                    dialog.show(requireActivity().supportFragmentManager, "dialog")
                } else if (CardLocalStorage.hasUnionCard(requireActivity())) {
                    startActivity(Intent(requireContext(), UnionWebViewActivity::class.java))
                } else {
                    showUnionDialog()
                }
            }

        }
    }

    /**
     * The proceed button opens CardActivity with an empty process extra and a force-proceed value
     * of "union". Cancel only closes the dialog.
     */
    private fun showUnionDialog() {
        val title = getString(R.string.message_union_card_required_title)
        val msg = getString(R.string.message_union_card_required_desc)
        val dialog = LorsaTraV3Dialog.newInstance(
            title, msg,
            positiveButtonText = R.string.proceed,
            negativeButtonText = R.string.btn_cancel
        )
        dialog.setOnPositiveButtonClick {
            val intent = Intent(requireContext(), CardActivity::class.java)
            intent.putExtra("action_card_process", "")
            intent.putExtra(
                "action_card_force_proceed",
                "union"
            )
            startActivity(intent)

        }
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * Builds flagged by Utils.isExternalPartnerBuild get an unavailable alert. All others open the
     * receive-QR screen for a result on request code 311, so returning OK with data reloads the
     * favorites.
     */
    private fun openKhqr() {
        if (Utils.isExternalPartnerBuild()) {
            // show unavailable
            showUnavailableMessage()
        } else {
            startActivityForResult(
                Intent(requireContext(), ReceiveInitialQrActivity::class.java),
                311
            )
        }
    }

    private fun showUnavailableMessage() {
        showAlertDialog(
            title = getString(R.string.title_temporarily_unavailable),
            message = getString(R.string.message_temporarily_unavailable)
        )
    }

    /**
     * Attaches all click handlers. The grid tiles are wired through setUpHomeItemClick, and the
     * two arrange icons both call setMenuLayout, so either icon switches to the other layout.
     */
    override fun setupListeners() {
        setUpHomeItemClick()
        binding.btnUnionPay.setOnClickListener {
            openUnionPay()
        }
        binding.btKhqr.setOnClickListener {
            openKhqr()
        }
        binding.imgHide.setOnClickListener {
            // Toggles between showing and hiding the balance. Each state puts up the eye icon and
            // accessibility label for the next action, so when amounts are visible the icon offers
            // to hide them.
            isShowAmount = !isShowAmount

            if (isShowAmount) {
                setHiddenBalance(false)
                binding.imgHide.setImageResource(R.drawable.ic_eye_gray_hide)
                binding.imgHide.contentDescription = getString(R.string.home_balance_hide)
            } else {
                setHiddenBalance(true)
                binding.imgHide.setImageResource(R.drawable.ic_eye_gray_show)
                binding.imgHide.contentDescription = getString(R.string.home_balance_show)
            }
        }

        binding.imgSixItemArrange.setOnClickListener {
            setMenuLayout()
        }

        binding.imgFourItemArrange.setOnClickListener {
            setMenuLayout()
        }

        binding.navHomeContent.tvSearch.setOnClickListener {
            // Fades and shrinks the normal header over 180 ms, then hides it and resets alpha,
            // scale and translation. Without the reset, disableSearch would bring it back faded
            // and shrunk.
            binding.navHomeContent.root.animate()
                .alpha(0f)
                .scaleX(0.95f)
                .scaleY(0.95f)
                .translationY(-15f)
                .setDuration(180L)
                .setInterpolator(DecelerateInterpolator(1.5f))
                .withLayer()
                .withEndAction {
                    binding.navHomeContent.root.visibility = View.GONE

                    binding.navHomeContent.root.alpha = 1f
                    binding.navHomeContent.root.scaleX = 1f
                    binding.navHomeContent.root.scaleY = 1f
                    binding.navHomeContent.root.translationY = 0f

                    // The search bar starts small, transparent and 25 px lower, then settles into
                    // place over 280 ms with a slight overshoot.
                    binding.navHomeContentSearch.root.apply {
                        alpha = 0f
                        scaleX = 0.9f
                        scaleY = 0.9f
                        translationY = 25f
                        visibility = View.VISIBLE
                    }

                    binding.navHomeContentSearch.imgBtnNavSearch.setBackgroundColor(Color.TRANSPARENT)

                    binding.navHomeContentSearch.root.animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .translationY(0f)
                        .setDuration(280L)
                        .setInterpolator(OvershootInterpolator(1.1f))
                        .withLayer()
                        .withEndAction {
                            // Focus and the soft keyboard are requested only after the entry
                            // animation ends, so the keyboard does not open over a view that is
                            // still moving.
                            binding.navHomeContentSearch.actvSearchNav.requestFocus()

                            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            imm?.showSoftInput(binding.navHomeContentSearch.actvSearchNav, InputMethodManager.SHOW_IMPLICIT)
                        }
                }

            // While searching, the body itself becomes a click target that closes the search. Its
            // direct children are disabled so their taps do not open other screens. disableSearch
            // undoes both.
            binding.linHomeBody.run {
                isClickable = true
                setOnClickListener {
                    disableSearch()
                }
            }
            for (i in 0 until binding.linHomeBody.childCount) {
                binding.linHomeBody.getChildAt(i).apply {
                    isClickable = false
                    isFocusable = false
                    isEnabled = false
                }
            }
            binding.isSearching = true
        }

        binding.navHomeContentSearch.imgBtnClose.setOnClickListener {
            disableSearch()
        }

        binding.navHomeContent.imgUserImage.setOnClickListener {
            val intent = MyProfileActivity.createIntent(requireContext())
            requireActivity().startActivity(intent)
        }

        // Does nothing if a language sheet with this tag is already showing, so repeated taps open
        // only one sheet. The sheet calls back into changeLanguage.
        binding.navHomeContent.imgLanguage.setOnClickListener {
            //open bottom sheet
            if (parentFragmentManager.findFragmentByTag(HomeLanguageSwitchBottomSheet.TAG) != null) return@setOnClickListener

            val bs = HomeLanguageSwitchBottomSheet.newInstance()
            bs.setChangeLanguageListener(this)
            bs.show(parentFragmentManager, HomeLanguageSwitchBottomSheet.TAG)
        }

        binding.navHomeContent.imgNotification.setOnClickListener {
            UICommon.startActivity(
                this, NotificationHistoryActivity::class.java
            )
        }

        binding.btAddNewFav.setOnClickListener {
            addNewFav()
        }
        // Theme changes take effect at once through onThemeChange and are saved there too.
        binding.switchColor.setOnCheckedChangeListener { buttonView, isChecked ->
            onThemeChange(isChecked)
        }
    }

    /**
     * Saves the current flag, then shows the other layout and flips the flag. Six to four: the
     * four-item header appears, the grid uses the four-item adapter with 2 columns, and the four
     * icon gets the primary tint. The other branch does the reverse with 3 columns. The second
     * argument, 1, is StaggeredGridLayoutManager.VERTICAL.
     */
    fun setMenuLayout() {
        Utils.setMenuSixLayout(context, isItemArrangeSix)
        if (isItemArrangeSix) {
            isItemArrangeSix = false

            setItemArrangeColor(fourItemDrawable, binding.imgFourItemArrange, R.color.colorPrimary)
            setItemArrangeColor(sixItemDrawable, binding.imgSixItemArrange, R.color.v3_txt_label_color)

            binding.viewHomeItem.root.visibility = View.GONE
            binding.viewHomeItemFour.root.visibility = View.VISIBLE

            binding.rvItemList.run {
                adapter = mainItemFourAdapter
                layoutManager = StaggeredGridLayoutManager(2, 1)
            }

        } else {
            isItemArrangeSix = true

            setItemArrangeColor(fourItemDrawable, binding.imgFourItemArrange, R.color.v3_txt_label_color)
            setItemArrangeColor(sixItemDrawable, binding.imgSixItemArrange, R.color.colorPrimary)

            binding.viewHomeItem.root.visibility = View.VISIBLE
            binding.viewHomeItemFour.root.visibility = View.GONE

            binding.rvItemList.run {
                adapter = mainItemAdapter
                layoutManager = StaggeredGridLayoutManager(3, 1)
            }
        }
    }

    /**
     * Reverses the search mode set up in setupListeners. It hides the keyboard, drops the body
     * click handler, turns every body child back to clickable, focusable and enabled whatever its
     * state before, swaps the headers back and clears the query.
     */
    fun disableSearch() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.navHomeContentSearch.actvSearchNav.windowToken, 0)

        binding.linHomeBody.setOnClickListener(null)
        for (i in 0 until binding.linHomeBody.childCount) {
            binding.linHomeBody.getChildAt(i).apply {
                isClickable = true
                isFocusable = true
                isEnabled = true
            }
        }
        binding.navHomeContentSearch.root.visibility = View.GONE
        binding.navHomeContent.root.visibility = View.VISIBLE
        binding.isSearching = false

        binding.navHomeContentSearch.actvSearchNav.setText("")
    }

    /**
     * Wires the view-model results to the UI, then asks for a fresh favorites list once the
     * observers are in place. The card-list and game observers are tied to the fragment lifecycle,
     * the others to the view lifecycle.
     */
    override fun setupObservers() {
        viewModel.sessionTimeOut.observe(this) {
            if (it == true) {
                Utils.showSessionOutAlert(requireContext(), null)
            }
        }
        cardViewModel.cardListApiData.observe(this) { apiData ->

            when (apiData.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }
                // A successful card list is sent to CardActivity as Gson JSON in the
                // "action_card_process" extra. The loader is hidden whether or not data came back.
                ApiData.Status.SUCCESS -> {
                    apiData.data?.let {
                        val json = gson.toJson(it)
                        val intent = Intent(requireActivity(), CardActivity::class.java)
                        intent.putExtra("action_card_process", json)
                        requireActivity().startActivity(intent)
                    }

                    hideLoading()
                }
                ApiData.Status.ERROR -> {
                    hideLoading()
                    checkCardError(apiData)
                }
                else -> {
                    hideLoading()
                }
            }
        }

        viewModel.walletsApiData.observe(viewLifecycleOwner) { apiData ->
            when (apiData.status) {
                // The wallet fetch shows no loader while it runs, but still hides one when it
                // finishes.
                ApiData.Status.PROCESSING -> {

                }
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // Asserts that the success payload is non-null before taking its wallet list.
                    addWallet(apiData.data!!.customerLorsaTraWalletList)
                }
                ApiData.Status.ERROR -> {
                    // A "403" error marks the account as blocked, both here and in GlobalVariables
                    // for other screens. Any other error only hides the loader.
                    if (apiData.errorCode == "403") {
                        isAccountBlock = true
                        GlobalVariables.walletBlocked = isAccountBlock
                    }
                    hideLoading()

                }
                else -> hideLoading()
            }
        }

        // The payee check started for a phone top-up favorite returns here. On success it goes on
        // through handlePayeeSuccess.
        viewModel.payeeType.observe(viewLifecycleOwner) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    apiData.data?.let {
                        handlePayeeSuccess(it)
                    }
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                }

                else -> {
                    hideLoading()
                }
            }
        }

        viewModel.userFavourites.observe(viewLifecycleOwner) { apiData ->
            when (apiData.status) {
                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    apiData.data?.let {
                        handleFavouriteSuccess(it)
                    }
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                }

                else -> {
                    hideLoading()
                }
            }
        }

        // Handled only when the host activity is a LegacyActivity, whose own loader and alert are
        // used. Under any other host these results are ignored.
        viewModel.gameProductApiData.observe(this) { data ->
            if (activity is LegacyActivity) {
                when (data.status) {
                    ApiData.Status.PROCESSING -> {
                        (activity as LegacyActivity).showLoading()
                    }

                    ApiData.Status.ERROR -> {
                        (activity as LegacyActivity).hideLoading()
                        (activity as LegacyActivity).showAlert(
                            getString(R.string.alert),
                            data.message
                        )
                    }

                    ApiData.Status.SUCCESS -> {
                        (activity as LegacyActivity).hideLoading()
                        // Builds the game product screen from the returned product, which is
                        // asserted non-null, together with the biller, item and top-up field
                        // values held in the view model.
                        val intent = GameProductDetailActivity.newIntent(
                            requireContext(),
                            data.data!!,
                            viewModel.billerId,
                            viewModel.itemId,
                            viewModel.topupFieldsJson
                        )
                        startActivity(intent)
                    }

                    else -> {}
                }
            }
        }
        refreshFavorite()
    }

    /**
     * Reads the favorite stored by handleFavouriteItemClick and returns if none is stored.
     * topupType is asserted, which the click path checked before starting validation. An amount of
     * "12.5" becomes 12.5, while a string that does not parse gives null.
     */
    private fun handlePayeeSuccess(payeeType: PayeeType) {
        val favTransaction = viewModel.selectedCustomerShortcut?.favTransaction ?: return

        val intent = PhoneTopUpActivity.newIntent(
            context = requireContext(),
            topUpType = favTransaction.topupType!!,
            payeeType = payeeType,
            name = favTransaction.recipientName,
            phoneNo = favTransaction.mobileNo,
            imageUrl = favTransaction.imageUrl,
            amount = favTransaction.amount?.toDoubleOrNull()
        )

        startActivity(intent)
    }


    /**
     * Matches error codes by substring. A null code turns into the text "null" and so reaches the
     * generic branch, which shows the no-connection alert when offline and the server message
     * otherwise.
     */
    private fun checkCardError(apiData: ApiData<CardResponse>) {
        if (apiData.errorCode.toString().contains("LITE_USER_NOT_ALLOWED")) {
            val title = getString(R.string.title_upgrade_wallet_to_standard)
            val msg = getString(R.string.msg_upgrade_wallet_to_access_card_service)
            val dialog = LorsaTraV3Dialog.newInstance(
                title, msg,
                positiveButtonText = R.string.ok,
            )
            dialog.show(requireActivity().supportFragmentManager, "dialog")
        } else if (apiData.errorCode.toString().contains("USER_REQUIRED_KYC")) {
            val title = getString(R.string.msg_alipay_without_kyc)
            val dialog = LorsaTraV3Dialog.newInstance(
                title,
                getString(R.string.msg_card_without_kyc_description),
                positiveButtonText = R.string.ok
            )
            dialog.show(requireActivity().supportFragmentManager, "dialog")
        } else {
            if (!isConnected()) {
                showAlertDialog(
                    getString(R.string.alert),
                    getString(R.string.msg_please_check_internet_connection)
                )
            } else {
                showAlertDialog(getString(R.string.alert), apiData.message)
            }
        }
    }

    /**
     * Fills the feature-search box from FeatureHelper. Threshold 1 lets suggestions appear after a
     * single typed character.
     */
    private fun initFeatureSearch() {
        val actvSearchNav: AutoCompleteTextView = binding.navHomeContentSearch.actvSearchNav

        val featuresList = FeatureHelper(requireActivity() as AppCompatActivity).featuresList()
        val adapter =
            FeatureListAdapter(requireContext(), R.layout.row_global_search, featuresList, this)
        actvSearchNav.threshold = 1
        actvSearchNav.setAdapter(adapter)
        // On the keyboard's search action, it re-filters with the current text and opens the
        // dropdown only if at least one match is found. It returns true to consume that action;
        // every other action returns false and is passed on.
        actvSearchNav.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter.filter.filter(actvSearchNav.text) { count ->
                    if (count > 0) {
                        actvSearchNav.showDropDown()
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * The standalone add button shows only when there are no favorites, and the list scrolls back
     * to its first item after each reload.
     */
    private fun handleFavouriteSuccess(favouriteList: List<CustomerShortcut>) {
        if (favouriteList.isNotEmpty()) {
            binding.btAddNewFav.visibility = View.GONE
        } else {
            binding.btAddNewFav.visibility = View.VISIBLE
        }
        favoriteListAdapter.setDataList(favouriteList)
        binding.rvFavorite.scrollToPosition(0)
    }

    /**
     * Removes duplicates only within this fetch before appending and saving the accumulated list.
     * The balance then shows masked.
     */
    private fun addWallet(allWallets: List<CustomerLorsaTraWallet>) {
        val fetchedWallets = WalletListAdapter.filterDuplicates(allWallets)

        wallets.addAll(fetchedWallets)
        Utils.saveWallets(requireActivity(), wallets)

        setupBalance()

    }

    /**
     * Badge text is capped: 5 shows "5", while 12 shows "9+". A zero count hides the badge with
     * GONE. Errors, such as a view not yet bound, are swallowed.
     */
    private fun setNotificationCount(context: Context) {

        try {
            val count = Utils.loadNotificationCount(context)
            if (count > 0) {
                var countText = count.toString()
                if (count > 9) {
                    countText = "9+"
                }
                binding.navHomeContent.imgBtnNavNotification.visibility = View.VISIBLE
                binding.navHomeContent.imgBtnNavNotification.text = countText
            } else {
                binding.navHomeContent.imgBtnNavNotification.visibility = View.GONE

            }
        } catch (e: Exception) {

        }
    }

    /**
     * Sums the friend and general counts only to decide visibility, using INVISIBLE so the badge
     * keeps its space. It does not change the text.
     */
    private fun checkMenuNotificationCount() {
        val count = Utils.loadFriendNotificationCount(requireContext()) + Utils.loadNotificationCount(
            requireContext()
        )
        if (count > 0) {
            binding.navHomeContent.imgBtnNavNotification.visibility = View.VISIBLE
        } else {
            binding.navHomeContent.imgBtnNavNotification.visibility = View.INVISIBLE

        }
    }

    /**
     * Masks both balances. isShowAmount is not changed here.
     */
    private fun setupBalance() {
        binding.balanceUsd = "****"
        binding.balanceRiel = "****"
    }

    /**
     * Reads and formats both stored balances every time, then shows them or "****" depending on
     * the flag.
     */
    private fun setHiddenBalance(isHiddenBalance: Boolean) {
        val usdBalance = CurrencyFormat.formatWithCommas(
            Utils.getUsdWalletBalance(
                requireContext()
            )
        )

        val rielBalance = CurrencyFormat.formatWithCommas(
            Utils.getKhrWalletBalance(
                requireContext()
            )
        )
        if (isHiddenBalance) {
            binding.balanceUsd = "****"
            binding.balanceRiel = "****"
        } else {
            binding.balanceUsd = usdBalance
            binding.balanceRiel = rielBalance
        }
    }

    /**
     * The only action started here is the wallet fetch; its result lands in the walletsApiData
     * observer.
     */
    override fun initiateActions() {
        viewModel.fetchWallets()
    }

    /**
     * Entry point for the card tiles. A Lite wallet gets the upgrade prompt and stops. Any
     * non-empty stored KYC status then passes: a blocked account goes to ExceedPinActivity,
     * otherwise the card list is requested. With no status stored, the KYC dialog shows instead.
     */
    override fun checkStandardAndEkyc() {
        val walletType =
            Utils.getWalletGroupType(context)

        if ("Pi Pay Lite".equals(walletType, ignoreCase = true)) {
            val title = getString(R.string.message_opp_lorsatra_lite_customer)
            val msg = getString(R.string.message_upgrade_account_to_lorsatra_standard)

            val dialog = LorsaTraV3Dialog.newInstance(
                title, msg,
                positiveButtonText = R.string.upgrade,
                negativeButtonText = R.string.btn_cancel
            )

            dialog.setOnPositiveButtonClick {
                updateWallet()
            }


            dialog.show(requireActivity().supportFragmentManager, "dialog")
            return
        }

        val kycStatus = CardLocalStorage.loadKycStatus(requireActivity())
        if (kycStatus?.isNotEmpty() == true || kycStatus == "FULL_KYC") {

            if (isAccountBlock) {
                UICommon.startActivity(this, ExceedPinActivity::class.java)
            } else {
                cardViewModel.getCardList(requireActivity())
            }

        } else {
            val title = getString(R.string.msg_alipay_without_kyc)
            val dialog = LorsaTraV3Dialog.newInstance(
                title,
                getString(R.string.msg_card_without_kyc_description),
                positiveButtonText = R.string.ok
            )
            dialog.show(requireActivity().supportFragmentManager, "dialog")
        }
    }

    /**
     * A Lite wallet opens the eKYC terms for a result on code 311. A Standard wallet opens the
     * upgrade-to-plus screen. Any other group does nothing.
     */
    private fun updateWallet() {
        val walletType =
            Utils.getWalletGroupType(requireContext())
        if ("Pi Pay Lite".equals(walletType, ignoreCase = true)) {
            startActivityForResult(
                Intent(requireContext(), EkycTermAndConditionActivity::class.java),
                311
            )

        } else if ("Pi Pay Standard".equals(walletType, ignoreCase = true)) {
            startActivity(Intent(requireContext(), UpdateToPlus::class.java))

        }
    }

    /**
     * Sets both grid headers' color flag, saves the choice and reloads both adapters with the
     * matching item list. setTheme on a running activity does not restyle views that already
     * exist, so the visible change comes from the binding flags and the new lists.
     */
    fun onThemeChange(isColorful: Boolean) {
        if (isColorful) {
            binding.viewHomeItem.isColorful = true
            binding.viewHomeItemFour.isColorful = true

            Utils.setIsColorfulTheme(requireContext(), true)
            requireActivity().setTheme(R.style.Theme_LorsaTra_HomeColorful)
            mainItemAdapter?.setDataList(HomeItemProvider.getHomeItemListColorful())
            mainItemFourAdapter.setDataList(HomeItemProvider.getHomeItemListColorful())
        } else {
            binding.viewHomeItem.isColorful = false
            binding.viewHomeItemFour.isColorful = false

            Utils.setIsColorfulTheme(requireContext(), false)
            requireActivity().setTheme(R.style.Theme_LorsaTra_HomePrimary)
            mainItemAdapter?.setDataList(HomeItemProvider.getHomeItemListPrimary())
            mainItemFourAdapter.setDataList(HomeItemProvider.getHomeItemListPrimary())

        }
    }

    /**
     * Asserts a non-null feature, opens it by name and clears the search text so the next search
     * starts empty.
     */
    override fun openClickedOption(`object`: AppFeature?) {
        FeatureHelper(requireActivity() as AppCompatActivity).gotoFeaturefromFragment(
            `object`!!.name,
            requireActivity()
        )
        binding.navHomeContentSearch.actvSearchNav.setText("")
    }

    /**
     * Unregisters all three receivers. LocalBroadcastManager ignores a receiver that was never
     * registered.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mReceiverNotification)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mReceiverFriendNotification)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(unreadCountBroadcastReceiver)
    }

    /**
     * Registers only the general notification receiver, on the "int_custom_action_bc" action, and
     * refreshes the badge. Then it reloads favorites on every resume. Any failure during
     * registration is swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            val filter = IntentFilter("int_custom_action_bc")
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mReceiverNotification, filter)
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(mReceiverFriendNotification)
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(unreadCountBroadcastReceiver)
            setNotificationCount(requireContext())

        } catch (e: Exception) {
        }
        checkMenuNotificationCount()
        refreshFavorite()
    }

    /**
     * Stores the selection first, because handlePayeeSuccess reads it later. Routing order: a
     * remittance subtype (case-insensitive), then any shortcut with raw data as a bill template,
     * then entertainment (case-insensitive) as a game. After that come phone top-up, bill payment
     * and transfers, matched exactly. A subtype that matches none of these does nothing.
     */
    internal fun handleFavouriteItemClick(customerShortcut: CustomerShortcut) {
        viewModel.selectedCustomerShortcut = customerShortcut
        if (Enum.ShortcutSubType.ALIPAY_REMITTANCE.name
                .equals(customerShortcut.shortcutSubType, true)
        ) {
            handleAlipayRemittance(customerShortcut)
            return
        }

        if (customerShortcut.favTransaction.rawData != null) {
            handleNewPayment(customerShortcut.favTransaction.rawData!!)
            return
        } else {
            if (Enum.ShortcutSubType.ENTERTAINMENT_PAYMENT.name
                    .equals(customerShortcut.shortcutSubType, true)
            ) {
                handleGamePayment(customerShortcut)
                return
            }

            if (Enum.ShortcutSubType.PHONE_TOP_UP.name == customerShortcut.shortcutSubType) {
                // Validation starts only when both the top-up type and the mobile number are
                // present; otherwise the tap is ignored.
                if (customerShortcut.favTransaction.topupType != null && customerShortcut.favTransaction.mobileNo != null) {
                    customerShortcut.favTransaction.mobileNo?.let {
                        viewModel.validatePayeeAccount(it)
                    }
                }
            } else if (Enum.ShortcutType.BILL_PAYMENT.name == customerShortcut.shortcutType) {
                // Within bill payment only utility payments are handled. The helper is built with
                // these values and not kept, and this method does nothing more for the case.
                if (Enum.ShortcutSubType.UTILITY_PAYMENT.name == customerShortcut.shortcutSubType) {
                    LorsatraV3FavoritesHelper(
                        requireActivity() as AppCompatActivity,
                        customerShortcut.shortcutSubType,
                        customerShortcut.favTransaction.payeeType?.payeeTypeId,
                        customerShortcut.favTransaction.currencyCode,
                        customerShortcut.favTransaction.amount,
                        customerShortcut.favTransaction.accNo
                    )
                }
            } else if (Enum.ShortcutType.TRANSFER.name == customerShortcut.shortcutType) {
                if (Enum.ShortcutSubType.TO_BANK_TRANSFER.name == customerShortcut.shortcutSubType) {

                    // Uses the transaction's image URL when it is non-blank, else the shortcut's
                    // own image path. For example, a URL of "   " falls back to imagePath.
                    val imagePath =
                        if (customerShortcut.favTransaction.imageUrl != null && customerShortcut.favTransaction.imageUrl?.isNotBlank()!!)
                            customerShortcut.favTransaction.imageUrl else customerShortcut.imagePath

                    LorsatraV3FavoritesHelper(
                        requireActivity() as AppCompatActivity,
                        customerShortcut.favTransaction.integrationType,
                        "to_bank_account",
                        customerShortcut.favTransaction.bankCode,
                        customerShortcut.shortcutSubType,
                        SimfonieFinancialWalletTransfers.with(
                            requireActivity()
                        ),
                        customerShortcut.favTransaction.currencyCode,
                        customerShortcut.favTransaction.accNo,
                        customerShortcut.favTransaction.bankName,
                        customerShortcut.favTransaction.amount
                    ).withImagePath(imagePath)
                } else if (Enum.ShortcutSubType.FROM_BANK_TRANSFER.name == customerShortcut.shortcutSubType) {
                    LorsatraV3FavoritesHelper(
                        requireActivity() as AppCompatActivity,
                        customerShortcut.favTransaction.integrationType,
                        "from_bank_account",
                        customerShortcut.favTransaction.bankCode,
                        customerShortcut.shortcutSubType,
                        SimfonieFinancialWalletTransfers.with(
                            requireActivity()
                        ),
                        customerShortcut.favTransaction.currencyCode,
                        customerShortcut.favTransaction.accNo,
                        customerShortcut.favTransaction.bankName,
                        customerShortcut.favTransaction.amount
                    ).withImagePath(customerShortcut.imagePath)
                } else if (Enum.ShortcutSubType.WALLET_TO_WALLET_TRANSFER.name == customerShortcut.shortcutSubType) {
                    LorsatraV3FavoritesHelper(
                        requireActivity() as AppCompatActivity,
                        customerShortcut.shortcutSubType,
                        SimfonieFinancialWalletTransfers.with(
                            requireActivity()
                        ),
                        customerShortcut.favTransaction.fromWalletTypeName,
                        customerShortcut.favTransaction.toWalletTypeName,
                        customerShortcut.favTransaction.fromAmount,
                        customerShortcut.favTransaction.fromCurrency,
                        customerShortcut.favTransaction.toCurrency
                    )
                } else if (Enum.ShortcutSubType.P2P_TRANSFER.name == customerShortcut.shortcutSubType) {
                    LorsatraV3FavoritesHelper(
                        requireActivity() as AppCompatActivity,
                        customerShortcut.shortcutSubType,
                        customerShortcut.favTransaction.currencyCode,
                        customerShortcut.favTransaction.amount,
                        customerShortcut.favTransaction.friend
                    )
                }
            }
        }

    }

    /**
     * Parses the shortcut's JSON data into a FavoritesTransaction and hands it to the view model.
     * A null parse result stops here, and any product found arrives through the gameProductApiData
     * observer.
     */
    private fun handleGamePayment(shortcut: CustomerShortcut) {
        val favorite = GsonProvider.shared.fromJson(
            shortcut.data,
            FavoritesTransaction::class.java
        ) ?: return
        viewModel.loadAndVerifyGame(favorite)
    }

    /**
     * Parses the raw data into a bill template whose first part is unused. Both the item and the
     * args must be present before the enquiry screen opens; otherwise the tap is ignored.
     */
    private fun handleNewPayment(data: String) {
        val billTemplate = ShortcutViewModel.parseBillTemplate(data) ?: return
        val (_, item, args) = billTemplate

        item ?: return
        args ?: return

        startActivity(BillPaymentEnquiryActivity.newIntent(requireContext(), item, args))
    }

    /**
     * The six-item header wires six tiles: wallet, transfer, top-up, card, payment and favorites.
     * The four-item header wires only the first four. Favorites open through the result launcher
     * so an OK return reloads the row.
     */
    private fun setUpHomeItemClick() {
        binding.viewHomeItem.let {
            it.viewWallet.setOnClickListener {
                UICommon.startActivity(this, WalletListActivity::class.java)
            }
            it.viewTransfer.setOnClickListener {
                UICommon.startActivity(this, TransferModeActivity::class.java)
            }

            it.viewPhoneTopup.setOnClickListener {
                UICommon.startActivity(this, TopUpOptionActivity::class.java)
            }

            it.viewCard.setOnClickListener { checkStandardAndEkyc() }

            it.viewPayment.setOnClickListener {
                UICommon.startActivity(this, PaymentTypesActivity::class.java)
            }
            it.viewFavorite.setOnClickListener {
                val intent = Intent(requireContext(), FavoritesListActivity::class.java)
                activityResult.launch(intent)
            }
        }

        binding.viewHomeItemFour.let {
            it.viewWallet.setOnClickListener {
                UICommon.startActivity(this, WalletListActivity::class.java)
            }
            it.viewTransfer.setOnClickListener {
                UICommon.startActivity(this, TransferModeActivity::class.java)
            }

            it.viewPhoneTopup.setOnClickListener {
                UICommon.startActivity(this, TopUpOptionActivity::class.java)
            }

            it.viewCard.setOnClickListener { checkStandardAndEkyc() }
        }
    }

    /**
     * Parses the favorite's raw data into a remittance transaction and opens the transfer screen
     * with that transaction's partner and the transaction itself.
     */
    private fun handleAlipayRemittance(shortcut: CustomerShortcut) {
        val transaction = GsonProvider.shared.fromJson(
            shortcut.favTransaction.rawData,
            AlipayTransaction::class.java
        )

        startActivity(
            AlipayTransferActivity.newIntent(requireContext(), transaction.partner, transaction)
        )
    }

    /**
     * Sets the flag that makes the next setupUi skip the card fetches, then recreates the activity
     * so the new language applies everywhere.
     */
    override fun changeLanguage() {
        LorsaTraApplication.instance.isLanguageChange = true
        requireActivity().recreate()
    }

    /**
     * Pairs with the registration in setupUi. prefs is lazy, so this call also creates it if it
     * was never used.
     */
    override fun onDestroy() {
        super.onDestroy()
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun onDetach() {
        super.onDetach()

    }

    /**
     * Always asks for a fresh favorites list. The userFavourites observer updates the row.
     */
    fun refreshFavorite() {
        viewModel.getUserFavourites(refresh = true)
    }

    companion object {
        @Volatile
        private var instance: HomeV3Fragment? = null

        /**
         * Returns the stored instance when it is non-null, otherwise a newly built HomeV3Fragment.
         */
        fun getInstance(): HomeV3Fragment {
            return instance ?: HomeV3Fragment()
        }
    }
}
