/*
 * Shows the user's cards in two tabs, virtual and physical, each a RecyclerView driven by its own
 * SwipeableCardLayoutManager, and runs actions on whichever card is selected. Cards come from a
 * JSON extra on the intent, from the GlobalVariables.cards cache, or from CardViewModel; API
 * results return through LiveData observers into processCards. Per-tab state is kept in paired
 * fields, and the current* getters pick one side by currentTab. setupUi must run initViews before
 * any code touches the lateinit layout managers. When there are no cards, setupUi skips initViews
 * and sends the user to the add-card flow instead.
 */
package com.lorsatra.app.android.v3.module.card

import android.content.Intent
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.notificationhistory.NotificationHistoryActivity
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ActivityCardBinding
import com.lorsatra.app.android.ui.activity.wallet.ExceedPinActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.LorsatraV3CustomDialog
import com.lorsatra.app.android.v3.common.api.model.card.CardBalance
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail
import com.lorsatra.app.android.v3.common.api.model.card.CardResponse
import com.lorsatra.app.android.v3.common.api.model.card.CardUpdateInfo
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.module.card.adapter.CardListAdapter
import com.lorsatra.app.android.v3.module.card.dialog.PhysicalCardOptionsBottomSheet
import com.lorsatra.app.android.v3.module.card.view.SwipeableCardLayoutManager
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel
import com.lorsatra.app.android.v3.module.pin.CardPinInputActivity
import timber.log.Timber

/**
 * Also receives CVV-toggle callbacks from both card adapters through OnVirtualCallListener.
 */
class CardActivity : LorsaTraV3Activity<ActivityCardBinding>(ActivityCardBinding::inflate), CardListAdapter.OnVirtualCallListener {
    private val viewModel: CardViewModel by viewModels()
    private val virtualAdapter = CardListAdapter()
    private val physicalAdapter = CardListAdapter()
    private val gson = GsonProvider.getShared()
    /**
     * Every current* getter below reads this field, so assigning it switches the adapter, layout
     * manager and position all at once.
     */
    private var currentTab = Tab.VIRTUAL
    /**
     * Both layout managers are assigned only in setupRecycler, which runs from initViews.
     */
    private lateinit var virtualLayoutManager: SwipeableCardLayoutManager
    private lateinit var physicalLayoutManager: SwipeableCardLayoutManager
    /**
     * Selected index in each tab's list, updated by swipes and by processCards.
     */
    private var virtualPos = 0
    private var physicalPos = 0
    /**
     * Index of the card whose number or CVV was revealed in the current adapter; stopCvvTimer and
     * onSwipe mask that index again.
     */
    private var togglePos = 0
    private var cvvTimer: CountDownTimer? = null
    /**
     * Tracks whether a countdown is running, so onSwipe can mask the revealed card without
     * touching the timer text.
     */
    private var isCvvTimerActive = false

    /**
     * Handles the result of the PIN screen that onCardNumberToggled launches with
     * action_generate_cvc. On success it reveals the returned number on the card at togglePos and
     * starts the countdown that masks it again.
     */
    private val pinLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            if (res.resultCode != RESULT_OK) return@registerForActivityResult
            res.data?.let {
                val cardNumber = it.getStringExtra("cvc_number")
                // A missing expiry reads as 0, so the timer runs for zero ms and its onFinish
                // masks the number again straight away.
                val cardExpiredIn = it.getIntExtra("cvc_expiry_time", 0)
                val cardType = it.getStringExtra("cvc_type")
                if (cardNumber != null) {
                    currentAdapter.setCVVNumber(togglePos, cardNumber)
                    startCvvTimer(cardExpiredIn, cardType)
                }
            }
        }

    /**
     * Handles the result of the background picker; any result other than RESULT_OK returns early
     * and leaves the card unchanged.
     */
    private val bgLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            if (res.resultCode != RESULT_OK) return@registerForActivityResult
            res.data?.let {
                val backgroundUrl = it.getStringExtra("card_bg_url")
                // The id defaults to 0 when absent; the background changes only when a URL came
                // back.
                val backgroundId = it.getIntExtra("card_bg_id", 0)
                if (backgroundUrl != null) {
                    currentAdapter.changeCardBackground(currentPos, backgroundId, backgroundUrl)
                }
            }
            // Runs only on RESULT_OK, and masks any card number still revealed while the picker
            // was open.
            stopCvvTimer()
        }

    /**
     * The block and unblock PIN flows report success here, and success reloads the whole card list
     * from the API.
     */
    private val operationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) viewModel.getCardList(this)
        }

    /**
     * Closes this screen only when the chooser sets the cancel flag; any other result, including a
     * back press with no data, leaves it open.
     */
    private val forceChooseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getBooleanExtra("action_card_force_canceled", false) == true) finish()
    }

    /**
     * Same rule for the add-card flow launched when setupUi found no cards; this activity's views
     * stay uninitialized until onNewIntent brings a success action.
     */
    private val addCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getBooleanExtra("action_card_force_canceled", false) == true) finish()
    }

    override fun initiateActions() = Unit

    /**
     * Either diverts to the add-card flow and returns, or builds the full card screen.
     */
    override fun setupUi() {
        // Returning here skips initViews, so virtualLayoutManager stays uninitialized; onNewIntent
        // checks exactly that to know it must call setupUi again.
        if (hasNoCardsFromCacheOrIntent()) {
            hideLoading()

            val intent = Intent(this, PickCardTypeActivity::class.java).apply {
                putExtra("force_add_card_mode", true)
            }
            addCardLauncher.launch(intent)
            return
        }

        // Order matters: initViews creates the layout managers that applyTargetTabFromIntent,
        // loadCards and processCards rely on, and the tab is chosen before cards are placed.
        initViews(); applyTargetTabFromIntent(intent); handleForceProceed(); loadCards(); viewModel.getCardConfigs()
    }

    /**
     * Returns false whenever some source can supply cards: a success action (a fresh fetch
     * follows), the "union" force option, or intent JSON with a non-empty data list. Only when all
     * three are absent does the cache decide. Example: the extra holds {"data":[]} and the cache
     * is empty, so the result is true.
     */
    private fun hasNoCardsFromCacheOrIntent(): Boolean {
        val action = intent?.action
        if (action in setOf(
                "action_card_success",
                "action_create_new_card",
                "action_create_new_physical_card"
            )
        ) {
            Timber.d("Success action detected → skip early no-card check")
            return false
        }

        val forceOption = intent.getStringExtra("action_card_force_proceed")
        if (forceOption == "union") {
            return false
        }

        val raw = intent.getStringExtra("action_card_process")
        if (!raw.isNullOrBlank()) {
            try {
                // A parse failure is swallowed and falls through to the cache check rather than
                // treating the screen as empty.
                val resp = gson.fromJson(raw, CardResponse::class.java)
                if (!resp?.data.isNullOrEmpty()) {
                    return false
                }
            } catch (e: Exception) {
            }
        }
        return GlobalVariables.cards.isEmpty()
    }

    /**
     * Both adapters share this activity as their listener, so onCardNumberToggled resolves the
     * card through currentAdapter.
     */
    override fun setupListeners() {
        virtualAdapter.setCardListener(this); physicalAdapter.setCardListener(this)
        binding.layHeader.btBack.setOnClickListener { finish() }
        binding.layHeader.imgEditCardName.setOnClickListener { renameCurrentCard() }
        binding.toolBar.setNavigationOnClickListener { finish() }
        binding.imgNotification.setOnClickListener {
            UICommon.startActivity(this, NotificationHistoryActivity::class.java)
        }
        binding.fabAddNewCard.setOnClickListener { addNewCard() }
        binding.imgRefreshBalance.setOnClickListener { viewModel.fetchWallets() }
        binding.viewCardLimit.rootView.setOnClickListener { openLimitScreen() }
        binding.viewChangeCardBg.rootView.setOnClickListener { openBackgroundScreen() }
        binding.viewChangeCardPIN.rootView.setOnClickListener { openPinChangeScreen() }
        binding.viewBlockCard.rootView.setOnClickListener { blockCard() }
        binding.viewUnblockCard.imgUnblockCard.setOnClickListener { unblockCard() }
        binding.viewTransactionHistory.rootView.setOnClickListener { openTransactionHistory() }
        binding.tvVirtualEmpty.setOnClickListener { openCreateVirtualCardScreen() }
        binding.tvPhysicalEmpty.setOnClickListener { navigateToActivateCard() }
        binding.cardRequestPhysical.setOnClickListener { showRequestCardDialog() }
    }

    override fun setupObservers() {
        // Each observer ignores updates once the activity is finishing or destroyed, so no dialog
        // or view change happens on a dead screen.
        viewModel.cardListApiData.observe(this) { res ->
            if (isFinishing || isDestroyed) return@observe
            when (res.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    val cards = res.data?.data
                    // A null or empty list hides the whole card list view but leaves both adapters
                    // holding their previous cards.
                    if (cards.isNullOrEmpty()) showNoCardsUI()
                    else {
                        showCardsUI();
                        processCards(cards)
                    }
                }

                ApiData.Status.ERROR -> {
                    hideLoading(); showErrorDialog(null, res.message)
                }

                else -> hideLoading()
            }
        }
        viewModel.cardUpdateApi.observe(this) { res ->
            if (isFinishing || isDestroyed) return@observe
            when (res.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.SUCCESS -> {
                    // An update such as a rename succeeds with no data used here; the refetch goes
                    // back through cardListApiData and processCards, which keeps the same card
                    // selected.
                    hideLoading(); viewModel.getCardList(this)
                }

                ApiData.Status.ERROR -> {
                    hideLoading(); showErrorDialog(null, res.message)
                }

                else -> hideLoading()
            }
        }
        viewModel.walletsApiData.observe(this) { data ->
            if (isFinishing || isDestroyed) return@observe
            when (data.status) {
                ApiData.Status.PROCESSING -> showLoading()
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    data.data?.data?.let { updateBalance(it) }
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    // A "403" error code leaves this screen for ExceedPinActivity instead of
                    // showing a dialog.
                    if (data.errorCode == "403") {
                        UICommon.startActivity(this, ExceedPinActivity::class.java); finish()
                    } else showErrorDialog(null, data.message)
                }

                else -> hideLoading()
            }
        }
    }

    /**
     * Picks the card source in this order: a success action always calls the API; otherwise
     * non-empty intent JSON; otherwise the non-empty cache; otherwise the API with the extra flag
     * true. Only the local-source path asks for the wallet balance here.
     */
    private fun loadCards() {
        val action = intent?.action
        if (action in setOf(
                "action_card_success",
                "action_create_new_card",
                "action_create_new_physical_card"
            )
        ) {
            Timber.d("loadCards: from success → force getCardList()")
            viewModel.getCardList(this)
            return
        }

        val jsonFromIntent = intent.getStringExtra("action_card_process")
        val intentCards = if (!jsonFromIntent.isNullOrBlank()) {
            try {
                // takeIf turns an empty parsed list into null, so the cache still gets a chance.
                gson.fromJson(jsonFromIntent, CardResponse::class.java)?.data
                    ?.takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                Timber.w(e, "Invalid intent JSON")
                null
            }
        } else null

        val cacheCards = GlobalVariables.cards.takeIf { it.isNotEmpty() }

        val finalCards = intentCards ?: cacheCards

        if (!finalCards.isNullOrEmpty()) {
            Timber.d("Using cached/intent cards (count = ${finalCards.size})")
            processCards(finalCards)
            viewModel.fetchWallets()
        } else {
            Timber.d("No valid cards in cache/intent → calling API")
            viewModel.getCardList(this, true)
        }
    }

    /**
     * Splits cards by cardGroup. Any value other than exactly "physical", including null, lands in
     * the virtual tab.
     */
    private fun processCards(cards: List<CardDetail>) {
        val virtual = cards.filter { it.cardGroup != "physical" }.toMutableList()
        val physical = cards.filter { it.cardGroup == "physical" }.toMutableList()

        // The selected card's id is read before updateData replaces the lists, so the selection
        // can follow that card to its new index.
        val oldCardId = currentAdapter.getCardDetailbyPosition(currentPos)?.cardId

        virtualAdapter.updateData(virtual)
        physicalAdapter.updateData(physical)

        // Runs on every list load, so a target_tab extra still on the intent moves the screen back
        // to that tab each time the list reloads.
        applyTargetTabFromIntent(intent)
        updateTabVisibility()

        val rv = if (currentTab == Tab.VIRTUAL) binding.rvVirtualCards else binding.rvPhysicalCards
        val lm = if (currentTab == Tab.VIRTUAL) virtualLayoutManager else physicalLayoutManager
        val list = if (currentTab == Tab.VIRTUAL) virtual else physical

        if (list.isEmpty()) {
            clearCardUI()
            return
        }

        // Example: card id 42 was at index 2 and now sits at index 0, so newPos is 0; if the id is
        // gone or nothing was selected, newPos is also 0.
        val newPos = oldCardId?.let { id -> list.indexOfFirst { it.cardId == id }.takeIf { it >= 0 } ?: 0 } ?: 0

        // Only the shown tab's position is rewritten; the other tab keeps its stored index.
        if (currentTab == Tab.VIRTUAL) virtualPos = newPos else physicalPos = newPos

        // Posted so the scroll and detail refresh run after the RecyclerView has processed the new
        // adapter data.
        rv.post {
            lm.scrollToPosition(newPos)
            showSelectedCard()
            rv.invalidate()
        }
    }

    /**
     * Creates both lists before any card data arrives. The balance starts from the stored USD
     * wallet value until fetchWallets delivers a fresh one.
     */
    private fun initViews() {
        setupTabs()
        setupRecycler(binding.rvVirtualCards, virtualAdapter)
        setupRecycler(binding.rvPhysicalCards, physicalAdapter)
        binding.tvBalance.text = Utils.toDecimalPoints(
            Utils.getUsdWalletBalance(this), 2, true
        )
    }

    private fun setupTabs() {
        binding.viewVirtualTab.setOnClickListener { switchTab(Tab.VIRTUAL) }
        binding.viewPhysicalTab.setOnClickListener { switchTab(Tab.PHYSICAL) }
        updateTabUI()
    }

    /**
     * Does nothing without a target_tab extra. It refreshes the tab UI only when the tab actually
     * changes.
     */
    private fun applyTargetTabFromIntent(intent: Intent?) {
        val targetTabStr = intent?.getStringExtra("target_tab") ?: return
        // The extra must equal "PHYSICAL" exactly; any other string, lowercase "physical"
        // included, selects the virtual tab.
        val targetTab = if (targetTabStr == "physical".uppercase())
            Tab.PHYSICAL
        else
            Tab.VIRTUAL

        if (currentTab != targetTab) {
            currentTab = targetTab
            updateTabUI()
            updateTabVisibility()
        }
    }

    /**
     * stopCvvTimer runs before currentTab changes, so it masks the revealed card in the tab being
     * left, since it reads currentAdapter and togglePos. togglePos then takes the new tab's stored
     * position.
     */
    private fun switchTab(tab: Tab) {
        if (currentTab == tab) return
        stopCvvTimer(); currentTab = tab; togglePos = currentPos
        updateTabUI(); updateTabVisibility()
        currentLayoutManager.scrollToPosition(currentPos)
        showSelectedCard()
    }

    private fun updateTabUI() {
        val isVirtual = currentTab == Tab.VIRTUAL
        binding.viewVirtualTab.setBackgroundResource(if (isVirtual) R.drawable.bg_selected_tab_card else R.drawable.bg_unselected_tab_card)
        binding.tvVirtualTab.setTextColor(
            ContextCompat.getColor(
                this,
                if (isVirtual) R.color.white else R.color.v3_dark_gray_text_color
            )
        )
        binding.viewPhysicalTab.setBackgroundResource(if (isVirtual) R.drawable.bg_unselected_tab_card else R.drawable.bg_selected_tab_card)
        binding.tvPhysicalTab.setTextColor(
            ContextCompat.getColor(
                this,
                if (isVirtual) R.color.v3_dark_gray_text_color else R.color.white
            )
        )
    }

    /**
     * Stops any CVV countdown first, then shows each tab's list or its empty view from the adapter
     * counts.
     */
    private fun updateTabVisibility() {
        stopCvvTimer()
        val virtualCount = virtualAdapter.itemCount
        val physicalCount = physicalAdapter.itemCount
        // This check reads the global cache rather than the adapter; the block below hides the
        // section again when the virtual list itself is empty.
        if (currentTab == Tab.VIRTUAL && GlobalVariables.cards.isNotEmpty()) {
            showCardNameSection()
        } else {
            hideCardNameSection()
        }

        // Virtual tab
        binding.tvVirtualEmpty.visibility =
            if (virtualCount == 0 && currentTab == Tab.VIRTUAL) View.VISIBLE else View.GONE
        if (virtualCount == 0 && currentTab == Tab.VIRTUAL) {
            hideCardNameSection()
        }
        binding.containerVirtualCards.visibility =
            if (currentTab == Tab.VIRTUAL && virtualCount > 0) View.VISIBLE else View.GONE

        // Physical tab
        binding.containerPhysicalEmpty.visibility =
            if (physicalCount == 0 && currentTab == Tab.PHYSICAL) View.VISIBLE else View.GONE
        binding.containerPhysicalCards.visibility =
            if (currentTab == Tab.PHYSICAL && physicalCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Same bottom sheet as openPhysicalCardScreen, but with no activate-card action.
     */
    private fun showRequestCardDialog() {
        val sheet = PhysicalCardOptionsBottomSheet.newInstance()
        sheet.setOnActivateCard(null)
        sheet.setOnRequestPhysicalCard {
            // Five or more entries in the request-status list block a new request and show an
            // alert instead.
            if (GlobalVariables.cardRequestStatus.size >= 5) {
                showAlertDialog(
                    "Pi Pay",
                    sheet.getString(R.string.exceed_card_limit)
                )
            } else navigateToRequestPhysicalCard()
        }
        sheet.setOnCardRequestStatus { navigateToCardRequestStatus() }
        sheet.show(supportFragmentManager, "PhysicalCardOptionsBottomSheet")
    }

    /**
     * Configures one card list and stores its layout manager in the matching lateinit field.
     */
    private fun setupRecycler(rv: RecyclerView, adapter: CardListAdapter) {
        rv.apply {
            clipToPadding = false
            clipChildren = false
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            setItemViewCacheSize(4)
            itemAnimator = null
            // On ACTION_DOWN the parent is told not to intercept, so horizontal swipes stay with
            // the card stack. Returning false still lets the RecyclerView handle the touch.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(
                    true
                )
                false
            }
            // Each layout manager reports swipes to onSwipe along with its own adapter, so onSwipe
            // can tell which tab the swipe came from.
            layoutManager = SwipeableCardLayoutManager { pos, dir -> onSwipe(pos, adapter, dir) }
                .also { if (adapter == virtualAdapter) virtualLayoutManager = it else physicalLayoutManager = it }
            this.adapter = adapter
            // Runs once after the first layout: a list with zero or one cards is disabled, judged
            // by the count at that moment.
            post {
                isEnabled = adapter.itemCount > 1
                showSelectedCard()
            }
        }
    }

    /**
     * The stored position comes from the layout manager's currentPosition.
     */
    private fun onSwipe(
        newPos: Int,
        adapter: CardListAdapter,
        dir: SwipeableCardLayoutManager.SwipeDirection
    ) {
        val lm = if (adapter == virtualAdapter) virtualLayoutManager else physicalLayoutManager
        val pos = lm.currentPosition
        if (adapter == virtualAdapter) virtualPos = pos else physicalPos = pos
        // A revealed number is masked at the old togglePos before togglePos moves to the new card.
        // Only the timer is cancelled, so the timer view is hidden here directly.
        if (isCvvTimerActive) {
            cancelTimerOnly()
            binding.tvCvvExpireIn.visibility = View.GONE
            currentAdapter.hideCardData(togglePos)
        }
        togglePos = pos
        // A swipe in the list that is not shown updates its stored position but leaves the detail
        // panel alone.
        if (!isCurrentAdapter(adapter)) return
        currentAdapter.getCardDetailbyPosition(pos)?.let { card ->
            if (currentTab == Tab.VIRTUAL) animateCardName(card.cardName)
            animateProcessContainer(dir)
            updateCardDetail(card)
        }
        performHaptic()
    }

    /**
     * These four getters route all per-tab state through currentTab.
     */
    private val currentAdapter get() = if (currentTab == Tab.VIRTUAL) virtualAdapter else physicalAdapter
    private fun isCurrentAdapter(adapter: CardListAdapter) =
        (currentTab == Tab.VIRTUAL && adapter == virtualAdapter) || (currentTab == Tab.PHYSICAL && adapter == physicalAdapter)
    private val currentLayoutManager get() = if (currentTab == Tab.VIRTUAL) virtualLayoutManager else physicalLayoutManager
    private val currentPos get() = if (currentTab == Tab.VIRTUAL) virtualPos else physicalPos

    /**
     * Refreshes the name and action panel for the current tab's selected card, or blanks them when
     * the tab has no card.
     */
    private fun showSelectedCard() {
        val adapter = currentAdapter
        if (adapter.itemCount == 0) {
            clearCardUI()
            return
        }
        // The index is clamped only for this lookup; for example, physicalPos 3 with two cards
        // reads index 1 but stays 3.
        val pos = currentPos.coerceIn(0, adapter.itemCount - 1)
        adapter.getCardDetailbyPosition(pos)?.let { card ->
            if (currentTab == Tab.VIRTUAL) binding.layHeader.tvPrepaidCardName.text =
                card.cardName
            updateCardDetail(card)
        } ?: clearCardUI()
    }

    private fun clearCardUI() {
        binding.layHeader.tvPrepaidCardName.text = ""
        binding.viewCardProcess.visibility = View.GONE
        binding.viewUnblockCard.root.visibility = View.GONE
    }

    /**
     * A blocked card swaps the action panel for the unblock panel. Otherwise the background option
     * is shown only for virtual cards and the PIN option only for physical cards.
     */
    private fun updateCardDetail(card: CardDetail) {
        val isPhysical = card.cardGroup == "physical"
        if (card.isBlocked()) {
            binding.viewCardProcess.visibility = View.GONE
            binding.viewUnblockCard.root.visibility = View.VISIBLE
            binding.viewUnblockCard.setCardDetail(card)
        } else {
            binding.viewCardProcess.visibility = View.VISIBLE
            binding.viewUnblockCard.root.visibility = View.GONE
            binding.viewChangeCardBg.rootView.visibility =
                if (isPhysical) View.GONE else View.VISIBLE
            binding.viewChangeCardPIN.rootView.visibility =
                if (isPhysical) View.VISIBLE else View.GONE
        }
    }

    private fun animateCardName(name: String) {
        binding.layHeader.tvPrepaidCardName.apply {
            alpha = 0f
            text = name
            animate().alpha(1f).setDuration(200).start()
        }
    }

    /**
     * For a LEFT swipe the panel slides in from one full width to the right, and from the left for
     * any other direction, while fading in over 300 ms.
     */
    private fun animateProcessContainer(dir: SwipeableCardLayoutManager.SwipeDirection) {
        binding.viewCardProcessContainer.apply {
            translationX =
                if (dir == SwipeableCardLayoutManager.SwipeDirection.LEFT) width.toFloat() else -width.toFloat()
            alpha = 0f
            animate().translationX(0f).alpha(1f).setDuration(300)
                .setInterpolator(DecelerateInterpolator(1.5f)).start()
        }
    }

    /**
     * Both the show and hide variants leave the back button gone.
     */
    private fun showCardNameSection() {
        binding.layHeader.apply {
            tvLbPrepaidCardName.visibility = View.VISIBLE
            imgEditCardName.visibility = View.VISIBLE
            tvPrepaidCardName.visibility = View.VISIBLE
            btBack.visibility = View.GONE
        }
    }

    private fun hideCardNameSection() {
        binding.layHeader.apply {
            tvLbPrepaidCardName.visibility = View.GONE
            imgEditCardName.visibility = View.GONE
            tvPrepaidCardName.visibility = View.GONE
            btBack.visibility = View.GONE
        }
    }

    private fun showNoCardsUI() {
        binding.viewCardList.visibility = View.GONE
    }

    private fun showCardsUI() {
        binding.viewCardList.visibility = View.VISIBLE
    }

    private fun updateBalance(cardBalance: CardBalance) {
        // A null balance shows as zero with two decimals.
        binding.tvBalance.text = Utils.toDecimalPoints(cardBalance.balance ?: 0.0, 2, true)
    }

    private fun addNewCard() {
        if (currentTab == Tab.VIRTUAL) openCreateVirtualCardScreen() else openPhysicalCardScreen()
    }

    /**
     * Keeps the card's current background id and sends only the new name. The result arrives
     * through the cardUpdateApi observer, which reloads the list.
     */
    private fun renameCurrentCard() {
        val card = currentAdapter.getCardDetailbyPosition(currentPos) ?: return
        LorsatraV3CustomDialog.showRenameCardDialog(this, card.cardName) { newName ->
            viewModel.updateCard(
                card.cardId,
                CardUpdateInfo(newName, card.cardBackgroundId)
            )
        }
    }

    /**
     * Physical and virtual cards open different limit screens, and both also receive the card
     * group as an extra.
     */
    private fun openLimitScreen() {
        currentAdapter.getCardDetailbyPosition(currentPos)?.let {
            val intent =
                if (it.cardGroup == "physical") PhysicalCardLimitActivity.newIntent(
                    this,
                    it.cardId,
                    it.cardNumber
                ) else CardLimitActivity.newIntent(this, it.cardId, it.cardNumber)
            intent.putExtra("intent_card_type", it.cardGroup)
            startActivity(intent)
        }
    }

    private fun openBackgroundScreen() {
        currentAdapter.getCardDetailbyPosition(currentPos)?.let {
            bgLauncher.launch(
                ChangeCardBackgroundActivity.newIntent(this, gson.toJson(it)).apply {
                    action = "action_change_card_background"
                })
        }
    }

    private fun openPinChangeScreen() {
        currentAdapter.getCardDetailbyPosition(currentPos)?.let {
            val intent = ChangeCardPINActivity.newIntent(this, it.cardId, it.cardNumber)
            intent.putExtra("intent_card_type", it.cardGroup)
            startActivity(
                intent
            )
        }
    }

    private fun blockCard() {
        launchPinFlow("action_block_physical_card", "action_block_virtual_card")
    }

    private fun unblockCard() {
        launchPinFlow("action_unblock_physical_card", "action_unblock_virtual_card")
    }

    /**
     * Picks the physical or virtual action string from the selected card's group. On success,
     * operationLauncher reloads the list.
     */
    private fun launchPinFlow(physicalAction: String, virtualAction: String) {
        val pos = currentPos
        currentAdapter.getCardDetailbyPosition(pos)?.let {
            // The item is rebound and the panel refreshed from the current card data before the
            // PIN screen opens.
            currentAdapter.notifyItemChanged(pos)
            updateCardDetail(it)
            operationLauncher.launch(
                CardPinInputActivity.newIntent(this, gson.toJson(it)).apply {
                    action = if (it.cardGroup == "physical") physicalAction else virtualAction
                    putExtra("intent_card_type", it.cardGroup)
                })
        }
    }

    private fun openTransactionHistory() {
        currentAdapter.getCardDetailbyPosition(currentPos)?.let {
            startActivity(
                Intent(
                    this,
                    CardTransactionHistoryActivity::class.java
                ).apply { putExtra("data", gson.toJson(it)) })
        }
    }

    /**
     * Only one timer exists at a time, because any previous one is cancelled first. The countdown
     * label is shown only for the "dynamic" type, but the timer runs for every type and masks the
     * card when it ends.
     */
    private fun startCvvTimer(sec: Int, type: String?) {
        binding.tvCvvExpireIn.visibility =
            if (type == "dynamic") View.VISIBLE else View.GONE
        cancelTimerOnly()
        // Ticks every 1000 ms; for example, sec 90 gives a 90000 ms countdown.
        cvvTimer = object : CountDownTimer(sec * 1000L, 1000L) {
            override fun onTick(ms: Long) = updateTimerText(ms)
            override fun onFinish() = stopCvvTimer()
        }.start()
        isCvvTimerActive = true
    }

    /**
     * Example: ms 125000 gives sec 125 and the text "2mn 5sec".
     */
    private fun updateTimerText(ms: Long) {
        val sec = ms / 1000
        val time = "${sec / 60}mn ${sec % 60}sec"
        val msg = getString(R.string.txt_cvv_expire_in).format(time)
        // The first prefix characters are tinted gray and the rest primary, which lines up only
        // when the formatted message begins with the txt_cvv_expire text.
        val prefix = getString(R.string.txt_cvv_expire).length
        binding.tvCvvExpireIn.text = SpannableString(msg).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@CardActivity,
                        R.color.v3_dark_gray_text_color
                    )
                ), 0, prefix, 0
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@CardActivity, R.color.colorPrimary)),
                prefix,
                length,
                0
            )
        }
    }

    /**
     * Cancels the timer but leaves the label and any revealed card data as they are; stopCvvTimer
     * also hides both.
     */
    private fun cancelTimerOnly() {
        cvvTimer?.cancel(); cvvTimer = null; isCvvTimerActive = false
    }

    private fun stopCvvTimer() {
        cancelTimerOnly()
        binding.tvCvvExpireIn.visibility = View.GONE
        // The bounds check keeps togglePos from indexing past the current adapter, for example
        // after a tab switch or a shrunken list.
        if (currentAdapter.itemCount > 0 && togglePos in 0 until currentAdapter.itemCount) {
            currentAdapter.hideCardData(togglePos)
        }
    }

    /**
     * Always uses the virtual list view, whichever tab is showing. FLAG_IGNORE_GLOBAL_SETTING asks
     * for feedback even when system haptics are off; any exception is only logged.
     */
    private fun performHaptic() = try {
        binding.rvVirtualCards.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
    } catch (e: Exception) {
        Timber.e(e)
    }

    // Navigation
    private fun openCreateVirtualCardScreen() {
        UICommon.startActivity(this, ChooseCardTypeActivity::class.java)
    }

    /**
     * The sheet offers activate, request and status options; a request is blocked at five or more
     * existing requests.
     */
    private fun openPhysicalCardScreen() {
        val sheet = PhysicalCardOptionsBottomSheet.newInstance()
        sheet.setOnActivateCard { navigateToActivateCard() }
        sheet.setOnRequestPhysicalCard {
            if (GlobalVariables.cardRequestStatus.size >= 5) {
                showAlertDialog(
                    "Pi Pay",
                    sheet.getString(R.string.exceed_card_limit)
                )
            } else navigateToRequestPhysicalCard()
        }
        sheet.setOnCardRequestStatus { navigateToCardRequestStatus() }
        sheet.show(supportFragmentManager, "PhysicalCardOptionsBottomSheet")
    }

    private fun navigateToActivateCard() {
        UICommon.startActivity(this, PhysicalCardActivity::class.java)
    }

    private fun navigateToRequestPhysicalCard() {
        UICommon.startActivity(this, RequestPhysicalCardActivity::class.java)
    }

    private fun navigateToCardRequestStatus() {
        UICommon.startActivity(this, CardRequestStatusActivity::class.java)
    }

    /**
     * Pairs with hasNoCardsFromCacheOrIntent, which returns false for "union" so the screen still
     * builds. The chooser opens on top, and its result closes this screen only when the cancel
     * flag is set.
     */
    private fun handleForceProceed() {
        if (intent.getStringExtra("action_card_force_proceed") != "union") return
        forceChooseLauncher.launch(
            Intent(this, PickCardTypeActivity::class.java).apply {
                putExtra("action_card_force_proceed", "union")
            })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        // Later reads in loadCards, processCards and applyTargetTabFromIntent use getIntent, so
        // the new intent has to replace the old one first.
        setIntent(intent)
        // Opened with no cards, the screen set up no views; its first card's success sets them up as a start with cards.
        if (!::virtualLayoutManager.isInitialized) return setupUi()

        val action = intent.action
        // Only success actions change this screen; any other new intent is stored without further
        // effect.
        if (action in setOf(
                "action_card_success",
                "action_create_new_card",
                "action_create_new_physical_card"
            )
        ) {
            hideLoading()
            applyTargetTabFromIntent(intent)
            viewModel.getCardList(this)
            // Dropping the JSON extra keeps later reads of the intent from reusing a stale card
            // list.
            intent.removeExtra("action_card_process")
            // The delay gives the adapters time to take the new data before the selected card's
            // details are refreshed.
            binding.root.postDelayed({ showSelectedCard() }, 200)
        }
    }

    override fun onDestroy() {
        // Stopping the timer first keeps onTick and onFinish from touching views after
        // destruction.
        stopCvvTimer(); hideLoading(); super.onDestroy()
    }
    override fun onCardNumberToggled(position: Int) {
        // togglePos is set before the PIN screen opens, so pinLauncher reveals the number on this
        // same card.
        togglePos = position
        val card = currentAdapter.getCardDetailbyPosition(position) ?: return
        pinLauncher.launch(
            CardPinInputActivity.newIntent(
                this,
                gson.toJson(card)
            ).apply { action = "action_generate_cvc" })
    }

    private enum class Tab { VIRTUAL, PHYSICAL }
}
