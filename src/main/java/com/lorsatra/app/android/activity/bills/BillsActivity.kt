/*
 * Shows a searchable list of billers, filtered by group, and sends a tapped biller to the matching
 * payment flow. onCreate sets things up in a fixed order: loading state, shortcut, toolbar, group
 * chips and the bill list, then reads the intent before viewModel.initialize() and search. The
 * view model's mergeItemBillers is reordered and stored in billersItemsList and filteredBillers.
 * searchableBillers is filtered again here and then submitted to the adapter. Requests to scroll
 * to the top are queued and run by an adapter data observer after the next list change. In
 * favorite mode, a successful result from a launched screen is passed back to the caller and this
 * activity finishes.
 */
package com.lorsatra.app.android.activity.bills

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.billpayment.enquiry.BillPaymentEnquiryActivity
import com.lorsatra.app.android.activity.webbill.BillBrowserActivity
import com.lorsatra.app.android.api.data.BillGroupItem
import com.lorsatra.app.android.api.data.bill.BillerExternalCatalogue
import com.lorsatra.app.android.api.data.bill.PayeeTypeList
import com.lorsatra.app.android.api.data.bill.PaymentBiller
import com.lorsatra.app.android.api.data.response.BillerItem
import com.lorsatra.app.android.common.EventLogger
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.layoutmanager.CenterLinearLayoutManager
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityBillsBinding
import com.lorsatra.app.android.db.ResultOf
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.ui.activity.biller.PayBillerActivity
import com.lorsatra.app.android.ui.activity.saved.FavoritesListActivity
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.atomic.AtomicBoolean
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import timber.log.Timber

class BillsActivity : CoreActivity() {

  private lateinit var binding: ActivityBillsBinding

  private val gson: Gson = GsonProvider.getShared()

  val viewModel: BillsViewModel by viewModels()

  private val adapter = BillsListAdapter()
  private val billGroupAdapter = BillGroupListAdapter()
  /**
   * Holds pending actions that must run only after the bill adapter applies its next change.
   * enqueueScrollToTopWhenInserted fills it and dataObserver drains it, both on the main thread.
   */
  private val insertRunnableQueue: Queue<Runnable> = LinkedList()

  companion object {
    private const val EXTRA_FAVORITE = "isFavorite"
    private const val EXTRA_BILLER_ID = "billerId"

    // billerId is always put, even when null. The key is then present for hasExtra, and the
    // deep-link observer stops at the null getStringExtra. @JvmOverloads gives Java callers a
    // two-argument form with isFavorite false.
    @JvmStatic
    @JvmOverloads
    fun createIntent(context: Context, billerId: String?, isFavorite: Boolean = false): Intent {
      return Intent(context, BillsActivity::class.java).apply {
        putExtra(EXTRA_BILLER_ID, billerId)
        putExtra(EXTRA_FAVORITE, isFavorite)
      }
    }
  }

  private val billItemListener = object : BillsListAdapter.BillsListener {
    // A PayeeTypeList with WEB_LINK integration opens the browser only when it has an external
    // catalogue, and otherwise the tap does nothing. Every other PayeeTypeList goes to the in-app
    // payment screen. For a BillerItem the click event is logged whether or not the biller is
    // enabled, and runCatching keeps a logging failure from breaking the click.
    override fun onBillItemClick(position: Int, item: PaymentBiller, view: View) {
      UICommon.hideSoftKeyboard(this@BillsActivity)
      when (item) {
        is PayeeTypeList -> {
          if (item.payeeIntegrationType?.name == "WEB_LINK") {
            val catalogue = item.externalCatalogue ?: return
            openWebLink(catalogue)
          } else {
            openInAppPayment(item)
          }
        }
        is BillerItem -> {
          if (item.isEnabled) {
            handleBillSelection(item, null)
          } else {
            showSingleActionDialog(
              getString(R.string.title_temporarily_unavailable),
              getString(R.string.message_temporarily_unavailable)
            )
          }

          kotlin.runCatching {
            EventLogger.billPaymentClick(item.id(), item.title(), item.shortcutName)
          }
        }
      }

    }
  }

  /**
   * In favorite mode, billers that may not be shortcuts are ignored. Every launch here uses
   * request code 311, so onActivityResult handles them all the same way. With a view, the
   * shared-element transition uses the view's transition name, which must be set or !! throws.
   */
  fun handleBillSelection(item: BillerItem, view: View?) {
    // Prevent adding non shortcut bill.
    if (viewModel.isFavorite && !item.isShortcutAllowed(resources)) return

    val intent =
      BillPaymentEnquiryActivity.newIntent(this, item, isFavorite = viewModel.isFavorite)
    if (view != null) {
      val options = ActivityOptionsCompat
        .makeSceneTransitionAnimation(this, view, ViewCompat.getTransitionName(view)!!)
      startActivityForResult(intent, 311, options.toBundle())
    } else {
      startActivityForResult(intent, 311)
    }
  }

  private fun openInAppPayment(item: PayeeTypeList) {
    // The payee is serialized to JSON off the main thread, and the activity is started back on
    // Main. Both run in lifecycleScope, so they are cancelled if the activity is destroyed first.
    lifecycleScope.launch(Dispatchers.IO) {
      val payload = gson.toJson(item)
      val intent = Intent(applicationContext, PayBillerActivity::class.java).apply {
        putExtra("int_payee", payload)
      }
      withContext(Dispatchers.Main) {
        Utils.setFavoritePayment(viewModel.isFavorite, intent)
        startActivityForResult(intent, 311)
      }
    }
  }

  private fun openWebLink(externalCatalogue: BillerExternalCatalogue) {
    // APP_LINK catalogues use externalUrl02 and all others use externalUrl. authenticationType and
    // integrationType must be non-null here, because !! throws if either is null.
    val extUrl = if (externalCatalogue.integrationType == "APP_LINK") externalCatalogue.externalUrl02 else externalCatalogue.externalUrl
    val catalogueId = externalCatalogue.externalCatalogueId
    val serviceProviderName = externalCatalogue.serviceProviderName
    val authType = externalCatalogue.authenticationType!!
    val integrationType = externalCatalogue.integrationType!!
    startActivity(
      BillBrowserActivity.newExternalCatalogueTokenIntent(this, authType, integrationType, catalogueId, extUrl, serviceProviderName)
    )
  }

  /**
   * Every kind of change (insert, remove, move, change or full refresh) drains the whole queue. A
   * pending scroll therefore runs once after whatever diff submitList produces, and poll removes
   * each action as it runs.
   */
  private val dataObserver = object : RecyclerView.AdapterDataObserver() {

    private fun dequeueRunnable() {
      while (insertRunnableQueue.isNotEmpty()) {
        insertRunnableQueue.poll()?.run()
      }
    }

    override fun onChanged() {
      dequeueRunnable()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
      dequeueRunnable()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
      dequeueRunnable()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      dequeueRunnable()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
      dequeueRunnable()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
      dequeueRunnable()
    }
  }

  /**
   * parseIntent must run before viewModel.initialize() so that isFavorite is set when the data
   * arrives and the observers filter on it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    UICommon.enableTransparentStatusBar(this)
    enableLightStatusBar()

    binding = ActivityBillsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    createLoading()
    createShortcut()
    configureToolbar()
    createBillGroups()
    createBills()

    parseIntent()

    viewModel.initialize()

    createSearch()
  }

  private fun createSearch() {
    // Captured by the watcher, this holds the single pending search update so the next keystroke
    // can cancel it.
    var job: Job? = null
    binding.textInputEditTextSearch.addTextChangedListener(object : TextWatcher {

      override fun afterTextChanged(editable: Editable?) {}

      override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }

      // Each change cancels the previous pending update, so searchText is set only after 500 ms
      // with no further typing. For example, typing "wat" quickly produces one update with "wat".
      // A null sequence becomes "".
      override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Debounce search input
        job?.cancel()
        job = lifecycleScope.launch {
          delay(500)
          viewModel.searchText.value = charSequence?.toString() ?: ""
        }
      }
    })

    // The clear button shows only for non-blank text, and the search icon takes its place
    // otherwise. Whitespace-only text counts as blank.
    viewModel.searchText.observe(this) {
      binding.imageButtonSearchClear.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
      binding.imageViewSearch.visibility =
        if (binding.imageButtonSearchClear.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    binding.imageButtonSearchClear.setOnClickListener {
      // setText("") also fires onTextChanged, so the search resets after the usual debounce. The
      // field is enabled again on the next message-queue pass.
      binding.textInputEditTextSearch.setText("")
      // Briefly disable the field while clearing it.
      binding.textInputEditTextSearch.isEnabled = false
      binding.textInputEditTextSearch.post {
        // Enable back
        binding.textInputEditTextSearch.isEnabled = true
      }
    }

    // Returning false lets the RecyclerView still handle the touch for scrolling.
    binding.recyclerView.setOnTouchListener { _, _ ->
      UICommon.hideSoftKeyboard(this)
      false
    }

    KeyboardVisibilityEvent.setEventListener(this, softKeyboardEventListener)
  }

  /**
   * The favorites shortcut fades out while the soft keyboard is open and fades back in when it
   * closes.
   */
  private val softKeyboardEventListener = object : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
      if (isOpen) {
        UICommon.fadeOut(binding.frameLayoutShortcut)
      } else {
        UICommon.fadeIn(binding.frameLayoutShortcut)
      }
    }
  }

  private fun parseIntent() {
    // Missing extras default to false.
    viewModel.isFavorite = intent.extras?.getBoolean(EXTRA_FAVORITE, false) ?: false
  }

  private fun createShortcut() {
    binding.frameLayoutShortcut.setOnClickListener {
      startActivity(Intent(this, FavoritesListActivity::class.java))
    }
  }

  private fun createBills() {

    adapter.listener = billItemListener

    binding.recyclerView.adapter = adapter
    binding.recyclerView.setHasFixedSize(true)

    // On success the list is copied into billersItems with postValue. On failure a connectivity
    // dialog is shown, and any other result state is ignored.
    viewModel.billerItemsUiModel.observe(this) { result ->
      when (result) {
        is ResultOf.Success -> {
          viewModel.billersItems.postValue(result.value)
        }
        is ResultOf.Failure -> {
          showSingleActionDialog(
            getString(R.string.alert),
            getString(R.string.msg_please_check_internet_connection)
          )
        }
        else -> Unit
      }
    }

    // Open the deep-linked biller only once.
    val isDeepLinkInvoked = AtomicBoolean(intent?.hasExtra(EXTRA_BILLER_ID) != true)
    // The flag starts true when no billerId extra exists, so this observer does nothing. Otherwise
    // the first emission containing a biller whose id equals billerId as a Long opens it and sets
    // the flag. If no biller matches, the flag stays false and later emissions try again.
    viewModel.aggregatorBillers.observe(this) {
      if (isDeepLinkInvoked.get()) return@observe
      val billerId = intent?.getStringExtra(EXTRA_BILLER_ID) ?: return@observe
      val selectedItem = it.firstOrNull { biller -> biller.id == billerId.toLong() } ?: return@observe
      handleBillSelection(selectedItem, null)
      isDeepLinkInvoked.set(true)
    }

    // The sorted list is copied into billersItemsList, which group clicks filter later, and also
    // published as filteredBillers.
    viewModel.mergeItemBillers.observe(this) {
      // Reorder items
      val items = reArrangeItems(
        items = it,
        topShortcutNames = listOf(
          "ppwsa",
          "ppswma",
          "edcpp"
        )
      )
      viewModel.billersItemsList.clear()
      viewModel.billersItemsList.addAll(items)
      viewModel.filteredBillers.value = items
    }

    // The scroll is queued before submitList so it runs after the adapter applies this list. In
    // favorite mode only shortcut-allowed billers remain. When selectedAt is 0 and the search text
    // is blank, exclusive billers are hidden, but a non-blank search shows them.
    viewModel.searchableBillers.observe(this) { list ->
      enqueueScrollToTopWhenInserted()

      var billers = list
      // Filter non shortcut biller items
      if (viewModel.isFavorite) {
        billers = billers.filter { biller ->
          biller.isShortcutAllowed(resources)
        }
      }
      // Filter super set bill items when no search text
      if (billGroupAdapter.selectedAt == 0) {
        billers = billers.filter { biller ->
          !((binding.textInputEditTextSearch.text?.toString() ?: "").isBlank() && biller.isExclusive)
        }
      }
      adapter.submitList(billers)
    }

    // Registered here, the observer drains queued scrolls on every later adapter change.
    adapter.registerAdapterDataObserver(dataObserver)
    binding.recyclerView.itemAnimator = FadeInDownAnimator()
  }

  private fun enqueueScrollToTopWhenInserted() {
    insertRunnableQueue.add(Runnable {
      binding.recyclerView.smoothScrollToPosition(0)
    })
  }

  private fun createLoading() {
    // distinctUntilChanged stops repeated equal values from re-running the fade animations.
    viewModel.isLoading.distinctUntilChanged().observe(this) { isLoading ->
      Timber.i("isLoading: $isLoading")
      binding.frameLayoutSearch.isEnabled = !isLoading
      binding.frameLayoutSearch.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
      if (isLoading) {
        UICommon.fadeIn(binding.frameLayoutLoading)
        UICommon.fadeOut(binding.recyclerView)
      } else {
        UICommon.fadeOut(binding.frameLayoutLoading)
        UICommon.fadeIn(binding.recyclerView)
      }
      binding.recyclerViewGroups.visibility = if (isLoading) View.GONE else View.VISIBLE
      binding.materialTextViewOverline.visibility = if (isLoading) View.GONE else View.VISIBLE
    }
  }

  private fun createBillGroups() {

    val layoutManager = CenterLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    // Index 0 is the selection that the searchableBillers observer checks for its exclusive-biller
    // filter.
    billGroupAdapter.selectedAt = 0
    billGroupAdapter.listener = billGroupListener

    binding.recyclerViewGroups.apply {
      (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
      this.layoutManager = layoutManager
      adapter = billGroupAdapter
    }

    viewModel.billGroupUiModel.observe(this) { result ->
      if (result is ResultOf.Success) {
        val items = result.value
        billGroupAdapter.submitList(items)
      }
    }
  }

  private val billGroupListener = object : BillGroupListAdapter.BillGroupListener {
    // Tapping the selected group again only scrolls the list to the top, straight away if no item
    // animation is running or when it finishes. Otherwise the new chip is selected and scrolled
    // into view, a scroll to the top is queued, and filteredBillers is rebuilt. It gets a copy of
    // all billers for group -1, or the billers whose categoryName equals the group name.
    override fun onBillGroupItemClick(position: Int, billGroup: BillGroupItem) {
      val selectedAt = billGroupAdapter.selectedAt
      if (selectedAt == position) {
        // Same group selected again: scroll back to top once item animations are done.
        binding.recyclerView.itemAnimator?.isRunning {
          binding.recyclerView.smoothScrollToPosition(0)
        }
        return
      }

      billGroupAdapter.selectedAt = position
      binding.recyclerViewGroups.post {
        binding.recyclerViewGroups.smoothScrollToPosition(position)
      }

      enqueueScrollToTopWhenInserted()

      // Group ID -1 is the super set showing all billers
      if (billGroup.payeeGroupTypeId == -1L) {
        viewModel.filteredBillers.value = viewModel.billersItemsList.toList()
      } else {
        viewModel.filteredBillers.value = viewModel
          .billersItemsList
          .filter { it.categoryName() == billGroup.name }
      }
    }
  }

  private fun configureToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    title = null
    binding.materialTextViewTitle.setText(R.string.navbar_billers)
  }

  /**
   * The toolbar up arrow behaves like the back button.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  /**
   * Adds the light-status-bar flag only when it is not already set, keeping the other visibility
   * flags.
   */
  private fun enableLightStatusBar() {
    val decorView: View = window.decorView
    val flags = decorView.systemUiVisibility
    if (flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) return
    decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
  }

  /**
   * Only request 311 is handled. In favorite mode a RESULT_OK passes the same data back and closes
   * this screen, and any other result leaves it open.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (requestCode == 311) {
      if (viewModel.isFavorite && resultCode == Activity.RESULT_OK) {
        setResult(Activity.RESULT_OK, data)
        finish()
      }
    }
  }

  /**
   * Items are sorted by title, then each listed shortcut name in turn moves its first match to
   * index 0, so the last name ends up first. With all three present, the order is edcpp, ppswma,
   * ppwsa, then the rest alphabetically. Names with no matching item are skipped.
   */
  private fun reArrangeItems(
    items: List<PaymentBiller>,
    topShortcutNames: List<String>
  ): List<PaymentBiller> {
    return items.sortedBy { it.title() }
      .toMutableList()
      .apply {
        topShortcutNames.forEach { shortcutName ->
          val shortcutMatchedItem = items.firstOrNull { item ->
            item.shortcutName() == shortcutName
          } ?: return@forEach

          this.remove(shortcutMatchedItem)
          this.add(0, shortcutMatchedItem)
        }
      }
  }
}
