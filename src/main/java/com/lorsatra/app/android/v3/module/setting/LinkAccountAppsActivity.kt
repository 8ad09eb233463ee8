/*
 * Lists the apps a customer can link and makes sure an auth-server token exists before any
 * linking. initiateActions loads the app list and checks the stored token. A missing token leads
 * to a server check, and an expired one leads to a refresh. If the server also has no token, the
 * user goes through terms, then auth-server login, then a token request using the returned code.
 * Tapping an app stores it in viewModel.app and checks its link status, and four LiveData
 * observers route each view-model response to a handler.
 */
package com.lorsatra.app.android.v3.module.setting

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.data.response.LinkAccountApp
import com.lorsatra.app.android.api.data.response.LinkAccountAppsResponse
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.v3.common.activity.LorsaTraV3SuccessActivity
import com.lorsatra.app.android.v3.common.activity.list.LorsaTraV3ListActivity
import com.lorsatra.app.android.v3.common.activity.list.LorsaTraV3ListItem
import com.lorsatra.app.android.v3.module.auth.AuthServerLoginActivity
import com.lorsatra.app.android.v3.module.auth.AuthServerUtils
import com.lorsatra.app.android.v3.module.setting.model.AuthServerToken
import com.lorsatra.app.android.v3.module.setting.model.LinkAccountStatus
import com.lorsatra.app.android.v3.module.setting.viewmodel.LinkAccountAppsViewModel
import timber.log.Timber

class LinkAccountAppsActivity : LorsaTraV3ListActivity() {

    private val viewModel: LinkAccountAppsViewModel by viewModels()

    /**
     * Accepting the terms goes straight on to the auth-server login, and any other result closes
     * this screen. The lambda reads authServerLoginLauncher only when a result arrives, by which
     * time both launcher properties have been initialised.
     */
    private val termsActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val intent = AuthServerUtils.authServerLoginIntent(this)
            authServerLoginLauncher.launch(intent)
        } else {
            supportFinishAfterTransition()
        }
    }

    private val authServerLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // If the login result carries no code, nothing further happens and the screen stays
            // open.
            AuthServerLoginActivity.getCode(it.data)?.let { code ->
                viewModel.requestAuthServerToken(this, code, Utils.getCustomerMsisdn(this))
            }
        } else {
            supportFinishAfterTransition()
        }
    }

    override fun setupUi() {
        super.setupUi()
        setNavTitle(getString(R.string.get_key_to_link_wallet))
    }

    override fun setupObservers() {
        super.setupObservers()

        viewModel.appsApiData.observe(this) { onAppsResponse(it) }
        viewModel.authServerTokenApiData.observe(this) { onAuthServerTokenResponse(it) }
        viewModel.statusApiData.observe(this) { onStatusResponse(it) }
        viewModel.authenticationApiData.observe(this) { onAuthenticationResponse(it) }
    }

    /**
     * The app-list load and the token check are both started without waiting on each other, so
     * their responses may arrive in either order.
     */
    override fun initiateActions() {
        super.initiateActions()

        viewModel.loadLinkAccountApps()

        checkAuthServerIntegration()
    }

    override fun onItemClick(position: Int, item: LorsaTraV3ListItem) {
        super.onItemClick(position, item)

        // Positions line up with viewModel.apps because the list items are built from that same
        // list, in the same order.
        viewModel.app = viewModel.apps[position]

        viewModel.checkStatus(viewModel.app!!)
    }

    private fun onAppsResponse(response: ApiData<LinkAccountAppsResponse>) {
        when (response.status) {
            ApiData.Status.PROCESSING -> showLoading()
            ApiData.Status.SUCCESS -> {
                hideLoading()
                // A SUCCESS status is assumed to carry data, and the !! throws if it does not.
                viewModel.apps = response.data!!.linkAccountApps
                setListItems(convertToListItems(viewModel.apps))
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                showAlertDialog(
                    null,
                    response.message ?: getString(R.string.msg_unexpected_error),
                ) { finish() }
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun onAuthServerTokenResponse(response: ApiData<AuthServerToken>) {
        if (response.status == ApiData.Status.SUCCESS) {
            // A successful check with no data means the server holds no token, so the terms flow
            // starts. Otherwise the returned refresh token is used to get a fresh one.
            if (response.data == null) {
                viewModel.authServerIntegrated = false
                val intent = Intent(this, LinkAccountTermConditionActivity::class.java)
                termsActivityLauncher.launch(intent)
            } else {
                viewModel.authServerIntegrated = true
                viewModel.requestAuthServerRefreshToken(this, response.data!!.refreshToken)
            }
        } else if (response.status == ApiData.Status.ERROR) {
            // Errors here are only logged, and the user sees no dialog.
            Timber.e("Check auth server token error: ${response.message}")
        }
    }

    private fun onStatusResponse(response: ApiData<LinkAccountStatus>) {
        when (response.status) {
            ApiData.Status.PROCESSING -> showLoading()
            ApiData.Status.SUCCESS -> {
                hideLoading()
                // Any status other than UNLINKED opens the status screen, compared
                // case-insensitively against the enum name, so "linked" qualifies. A null body or
                // "Unlinked" goes to the key screen.
                if (response.data != null &&
                    !com.lorsatra.app.android.common.Enum.LinkAccountStatus.UNLINKED.name.equals(response.data!!.status, true)
                ) {
                    // viewModel.app was set in onItemClick before checkStatus was requested.
                    startActivity(LinkAccountStatusActivity.newIntent(this, viewModel.app!!, response.data!!))
                } else {
                    goToLinkAccountKey()
                }
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                showAlertDialog(null, response.message ?: getString(R.string.msg_unexpected_error))
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun onAuthenticationResponse(response: ApiData<Boolean>) {
        when (response.status) {
            ApiData.Status.PROCESSING -> showLoading()
            ApiData.Status.SUCCESS -> {
                hideLoading()
                // The success screen appears only on a first-time authentication. Later
                // authentications just hide the loading indicator.
                if (viewModel.isFirstTimeAuthentication) {
                    // First time activation
                    showAuthServerActivationSuccess()
                }
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                showAlertDialog(null, response.message) { finish() }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Each app becomes exactly one item in the same order, which keeps list positions valid as
     * indexes into viewModel.apps.
     */
    private fun convertToListItems(apps: List<LinkAccountApp>) =
        apps.map {
            LorsaTraV3ListItem(
                it.appName,
                iconUrl = String.format(
                    "%1\$simages/link_account_apps/%2\$s",
                    "https://assets.example/public/",
                    it.iconUrl,
                ),
                identifier = it.appShortcutName,
                maintenanceMessages = it.maintenanceMessages,
            )
        }

    private fun goToLinkAccountKey() {
        startActivity(LinkAccountKeyActivity.newIntent(this, viewModel.app!!))
    }

    private fun checkAuthServerIntegration() {
        // With no stored token, the integration flag is cleared and the server is asked whether it
        // holds one.
        if (AuthServerUtils.getToken(this) == null) {
            viewModel.authServerIntegrated = false
            viewModel.checkAuthServerToken()
        } else if (AuthServerUtils.isTokenExpired(this) == true) {
            // Refresh token
            viewModel.requestAuthServerRefreshToken(this, AuthServerUtils.getRefreshToken(this) ?: return)
        }
    }

    /**
     * This is reached only from onAuthenticationResponse on a first-time activation. The success
     * screen opens on top of this list.
     */
    private fun showAuthServerActivationSuccess() {
        startActivity(
            LorsaTraV3SuccessActivity.newIntent(
                this,
                getString(R.string.successful_activated_service),
            ),
        )
    }
}
