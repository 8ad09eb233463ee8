/*
 * Hosts the main signed-in screen. A bottom navigation bar switches four fragments inside one
 * container by hiding and showing them, and a scan button opens the QR scanner. During setup the
 * screen queues a wallet refresh, decides whether to send the FCM token again, and pads the bars
 * for edge-to-edge drawing. Loads started in initiateActions report back through the view-model
 * observers. A subscriber lookup opens the suspended-account screen at most once while
 * isDeviceBlocked is set, and biometric enrolment is offered on first login.
 */
package com.lorsatra.app.android.v3.module.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lorsatra.app.android.R
import com.lorsatra.app.android.activity.accountsuspended.AccountSuspendedActivity
import com.lorsatra.app.android.activity.menu.HomeMenuFragment
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.account.DeviceAddResponse
import com.lorsatra.app.android.api.model.wallet.WalletListRequest
import com.lorsatra.app.android.common.Enum.WalletEvent
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.RemoveUser
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.version.RemoteVersion
import com.lorsatra.app.android.databinding.ActivityHomeBinding
import com.lorsatra.app.android.service.WalletUpdateService
import com.lorsatra.app.android.ui.activity.me.SettingSecurityActivity
import com.lorsatra.app.android.ui.alert.ForceUpgradeActivity
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.common.utility.GlobalVariables
import com.lorsatra.app.android.v3.module.ScanQrCodeV2Activity
import com.lorsatra.app.android.v3.module.home.utility.BiometricHelper
import com.lorsatra.app.android.v3.module.home.utility.SecurePref
import com.lorsatra.app.android.v3.module.home.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import evlabex.com.api.SimfonieAccountActions

class HomeActivity : LorsaTraV3Activity<ActivityHomeBinding>(ActivityHomeBinding::inflate),
    HomeMenuFragment.HomeMenuListener {
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created once in setupListeners and reused, so the home tab keeps its state. The safe calls
     * in onPause and onActivityResult do nothing until it is set.
     */
    private var homefragment: HomeV3Fragment? = null
    private var themeId: Int? = null
    /**
     * Set in showAccountSuspend and cleared when that screen returns, so repeated failed lookups
     * cannot stack several suspended screens.
     */
    private var isDeviceBlocked = false

    companion object {
        private const val REQ_CODE_ACCOUNT_SUSPENDED = 1001
        private const val EXTRA_OPEN_MENU = "open_menu"

        /**
         * JvmOverloads adds a Java overload that takes only a context and passes openMenu = false.
         * setupListeners reads the extra to pick the starting tab.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, openMenu: Boolean = false): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_OPEN_MENU, openMenu)
    }

    override fun setupUi() {
        setBackgroundColor(R.color.v3_bg_home_gray)
        getWalletBalance()
        updateFcmToken()
        checkDeviceHasCutOut()
    }

    /**
     * Restarts with the same intent, so EXTRA_OPEN_MENU carries over, and uses a fade instead of
     * the default in-place recreation.
     */
    override fun recreate() {
        finish()
        startActivity(intent)

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun checkDeviceHasCutOut() {
        // On API 30 and above, every inset dispatch records navigation-button and cutout presence
        // in GlobalVariables. It then passes the insets to the view's default handling so the
        // decor still applies them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val hasNavigationButton = view.detectNavigationButton()
                GlobalVariables.setHasNavigationButton(hasNavigationButton)
                GlobalVariables.setHasCutout(insets.displayCutout != null)
                view.onApplyWindowInsets(insets)
            }
        }

        // With decor fitting disabled, content draws under the system bars. The listeners below
        // pad the bottom bar by the bottom bar height and the container by the top bar height.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bottomAppBar)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                bottom = insets.bottom
            )

            WindowInsetsCompat.CONSUMED // Consume insets so they're not applied elsewhere
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.fragment_container)) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = insets.top
            )

            // Returned unconsumed so the container's children still receive the insets.
            windowInsets
        }
    }


    /**
     * On API 30 and above, a bottom tappable inset above 0 means a button bar. A bottom inset that
     * appears only among system gestures means gesture navigation, which returns false. Below API
     * 30, any bottom system-window inset counts as a bar. Null insets, as on a detached view, give
     * false.
     */
    fun View.detectNavigationButton(): Boolean {
        var hasNav = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsCompat = rootWindowInsets
            val tappable = insetsCompat?.getInsets(WindowInsets.Type.tappableElement())
            val gesture = insetsCompat?.getInsets(WindowInsets.Type.systemGestures())

            if (tappable != null && tappable.bottom > 0) {
                // real nav bar section
                hasNav = true
            } else if (gesture != null && gesture.bottom > 0) {
                // gestures only
                hasNav = false
            }
        } else {
            val insets = ViewCompat.getRootWindowInsets(this)?.systemWindowInsets
            if (insets != null && insets.bottom > 0) hasNav = true
        }
        return hasNav
    }

    /**
     * Takes a colour resource id, not a colour value. colorPrimary skips mainView, leaving its
     * previous colour. For example, the settings tab recolours only the container and the status
     * bar.
     */
    fun setBackgroundColor(color: Int) {
        if (R.color.colorPrimary != color)
            binding.mainView.setBackgroundColor(resources.getColor(color))

        binding.fragmentContainer.setBackgroundColor(resources.getColor(color))

        setStatusBarColor(color)
    }

    override fun onPause() {
        super.onPause()
        homefragment?.disableSearch()
    }

    override fun setupListeners() {

        homefragment = HomeV3Fragment.getInstance() // Fragment 1

        binding.let { b ->
            val menu = b.bottomNavigationView.menu
            // Each known tab returns true so it is shown as selected. Any other id returns false
            // and the selection stays unchanged.
            b.bottomNavigationView.setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.home -> {
                        replaceFragment(homefragment!!)
                        setBackgroundColor(R.color.v3_bg_home_gray)
                        true
                    }

                    R.id.setting -> {
                        // Dispatchers.Main posts the recolouring to run after this listener
                        // returns, rather than inline as in the other branches.
                        CoroutineScope(Dispatchers.Main).launch {
                            setBackgroundColor(R.color.colorPrimary)
                        }
                        val fragment = SettingV3Fragment.getInstance() // Fragment 2
                        replaceFragment(fragment)
                        true
                    }

                    R.id.menu -> {
                        replaceFragment(HomeMenuFragment.getInstance())
                        setBackgroundColor(R.color.white)
                        true
                    }

                    R.id.contact -> {
                        replaceFragment(ContactUsFragment.getInstance())
                        setBackgroundColor(R.color.white)
                        true
                    }

                    else -> false
                }
            }


            // Assigning selectedItemId fires the listener above, so this is where the first
            // fragment gets added. The extra chooses the menu tab over home.
            b.bottomNavigationView.selectedItemId =
                if (intent.getBooleanExtra(EXTRA_OPEN_MENU, false)) R.id.menu else R.id.home

            b.btScanQr.setOnClickListener {
                openQrScreen()
            }
        }
    }

    override fun onBackPressed() {
        // finishAffinity also closes the activities below in this task, so back leaves the app
        // instead of returning to earlier screens.
        finishAffinity()
        super.onBackPressed()
    }

    override fun setupObservers() {

        // Only a successful result with data updates the feature list. Failures are ignored.
        viewModel.homeDashboardApiData.observe(this) {
            if (it.status == ApiData.Status.SUCCESS
                && it.data != null
            ) {
                Utils.handleFeatureList(this, it.data!!.featureList)
            }
        }

        viewModel.homeDataApiData.observe(this) {
            if (it.status == ApiData.Status.SUCCESS
                && it.data != null
            ) {
                val androidVersion = it.data?.androidVersion

                if (androidVersion?.appUpdate != null) {
                    val appUpdate = androidVersion.appUpdate!!
                    // The update screen opens only when the remote version is newer than
                    // RemoteVersion.current. isOptional is inverted into the force-upgrade extra.
                    if (appUpdate.version.isLargerThan(RemoteVersion.current)) {
                        showAppUpdateRequiredDialog(
                            androidVersion.appUpdate!!.version.toString(),
                            androidVersion.appUpdate!!.isOptional
                        )
                    }
                }
            }

        }

        viewModel.deviceAddRespData.observe(this) { status: ApiData<DeviceAddResponse> ->
            val respStatus = status.status
            val errorCode = status.errorCode
            // Success marks the token as updated. On failure, error code "100" also marks it
            // updated, while any other error leaves it false so the next updateFcmToken sends it
            // again.
            if ("success".equals(respStatus.toString(), ignoreCase = true)) {
                Utils.setIsFcmTokenUpdated(this, true)
            } else {
                Utils.setIsFcmTokenUpdated(this, "100" == errorCode)
            }
        }
    }

    /**
     * A token not yet marked updated is sent right away. Otherwise it is requested again only if
     * the last update is more than 30 days old.
     */
    fun updateFcmToken() {
        val fcmTokenUpdated = Utils.getIsFcmTokenUpdated(this)
        val fcmToken = Utils.getFcmToken(this)
        val uuid = Utils.getDeviceUUID(this)
        val token = Utils.getToken(this)

        if (!fcmTokenUpdated) {
            viewModel.updateFCMToken(fcmToken, uuid, token)
        } else {
            val fcmLastUpdate = Utils.getFcmLastUpdate(this)
            val now = System.currentTimeMillis()
            // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, which is above Int.MAX_VALUE
            // (2,147,483,647). The 30L keeps the arithmetic in Long so it does not overflow.
            val daysMillis = 30L * 24 * 60 * 60 * 1000

            if (now - fcmLastUpdate > daysMillis) {
                viewModel.requestFcmToken(fcmToken, uuid, token)
            }
        }
    }

    private fun showAppUpdateRequiredDialog(versionName: String, isOptional: Boolean) {
        val intent = Intent(this, ForceUpgradeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("bdl_force_upgrade", !isOptional)
        intent.putExtra("bdl_force_upgrade_new_v", versionName)
        startActivity(intent)
    }

    /**
     * Starts the account check and both loads, whose results arrive through setupObservers.
     */
    override fun initiateActions() {
        checkAccountInfo()

        viewModel.loadDashboardData(this)
        viewModel.loadHomeData()

        if (SecurePref.isFirstLogin(this)) {
            // The flag is cleared before the sheet appears, so the sheet shows once even if the
            // user dismisses it.
            SecurePref.setFirstLogin(this, false)
            showEnableBiometricDialog()
        }
    }

    private fun showEnableBiometricDialog() {
        val sheet = BiometricBottomSheet.newInstance()
        sheet.setOnEnable {
            // FINGERPRINT, FACE and UNKNOWN go straight to the system prompt. Any other type opens
            // security settings instead.
            when (BiometricHelper.getRequiredBiometric(this)) {
                BiometricHelper.BiometricType.FINGERPRINT,
                BiometricHelper.BiometricType.FACE,
                BiometricHelper.BiometricType.UNKNOWN -> {
                    enableBiometric()
                }

                else -> {
                    settingSecurity()
                }
            }
        }
        sheet.show(supportFragmentManager, "BiometricBottomSheet")
    }

    private fun enableBiometric() {
        // Only onSuccess saves the enabled flag. Errors and cancels leave biometrics off without
        // notice.
        BiometricHelper.showBiometricPrompt(
            this,
            getString(R.string.enable_biometric_login),
            getString(R.string.enable_biometric_login_description),
            getString(R.string.cancel),
            onSuccess = {
                SecurePref.setBiometricEnabled(this, true)
                SecurePref.setFirstLogin(this, false)
            },
            onError = { },
        )
    }

    private fun settingSecurity() {
        val intent = Intent(this, SettingSecurityActivity::class.java)
        startActivity(intent)
    }

    /**
     * Every fragment in the manager is hidden, and the target is then shown if already added or
     * added if not. Tabs are kept alive with their state instead of being destroyed.
     */
    private fun replaceFragment(fragment: androidx.fragment.app.Fragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        // Hide all currently added fragments
        for (f in fragmentManager.fragments) {
            transaction.hide(f)
        }

        if (fragment.isAdded) {
            // If fragment is already added, just show it
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_container, fragment)
        }

        // commit only schedules the transaction, which runs on a later main-thread pass.
        transaction.commit()
    }

    private fun checkAccountInfo() {
        // The SDK callback reads the subscriber record for the stored mobile number, converted to
        // the SDK's format.
        val from = Utils.getMobileNumberForSdk(Utils.getMobileNo(this))
        SimfonieAccountActions.with(this)
            .getSubscriberInfo(from) { result, subscriberInfo ->
                if (result != null && result.success) {
                    val walletGroup: String?
                    if (subscriberInfo == null) return@getSubscriberInfo
                    try {
                        walletGroup = subscriberInfo.walletGroup
                        // Only the three listed names are kept. Any other value, including null,
                        // is stored as "Pi Pay Lite", and an exception while reading falls back to
                        // the same value.
                        Utils.setWalletGroupType(
                            this, when (walletGroup) {
                                "Pi Pay Lite" -> "Pi Pay Lite"
                                "Pi Pay Plus" -> "Pi Pay Plus"
                                "Pi Pay Standard" -> "Pi Pay Standard"
                                else -> "Pi Pay Lite"
                            }
                        )

                        Utils.setCusFirstName(this, subscriberInfo.firstName ?: "")
                        Utils.setCusLastName(this, subscriberInfo.lastName ?: "")
                    } catch (e: Exception) {
                        Utils.setWalletGroupType(this, "Pi Pay Lite")
                    }
                } else {
                    // On failure, only a message equal to the localized device_not_active_error
                    // text opens the suspended screen. Other errors are ignored.
                    val message = result?.message

                    if (message == getString(R.string.device_not_active_error)) {
                        showAccountSuspend()
                    }
                }
            }
    }

    private fun showAccountSuspend() {
        if (isDeviceBlocked) return

        isDeviceBlocked = true

        val intent = AccountSuspendedActivity.createIntent(this)
        startActivityForResult(intent, REQ_CODE_ACCOUNT_SUSPENDED)
    }

    /**
     * Builds a request for all wallet events for the stored customer id and serialises it with
     * Gson. The request and token go as extras to WalletUpdateService. Any exception is swallowed
     * so setup continues.
     */
    fun getWalletBalance() {
        try {
            val cusId = Utils.getCusId(this)
            val token = Utils.getToken(this)

            val walletListRequest = WalletListRequest(
                WalletListRequest.Request(
                    cusId,
                    null,
                    WalletEvent.ALL.name,
                    null
                ),
            )

            val json = GsonProvider.shared.toJson(walletListRequest)

            val intent = Intent(this, WalletUpdateService::class.java)
            intent.putExtra("int_data_obj", json)
            intent.putExtra("key_jwt_token", token)

            WalletUpdateService.enqueueWork(this, intent)

        } catch (e: Exception) {

        }
    }

    private fun openQrScreen() {
        val intent = Intent(this, ScanQrCodeV2Activity::class.java)
        // Request code 311 has no branch of its own in onActivityResult. Its result only triggers
        // the shared favourites refresh.
        startActivityForResult(intent, 311)
    }

    override fun setTheme(resid: Int) {
        super.setTheme(resid)
        this.themeId = resid
    }

    /**
     * Clears the first-login flag, then removes the stored user, then opens the welcome screen.
     */
    override fun onUserLogOut() {
        SecurePref.setFirstLogin(this, false)
        RemoveUser.clearUserInfo(this)
        RemoveUser.startWelcome(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every returning result, whatever the request code.
        homefragment?.refreshFavorite()

        when (requestCode) {
            REQ_CODE_ACCOUNT_SUSPENDED -> {
                isDeviceBlocked = false
            }
        }
    }

    /**
     * Dismissal of the menu fragment needs no action here.
     */
    override fun onHomeMenuDismiss() {
    }
}
