/*
 * Lists friends so one can be picked as a payee, and routes the pick by a purpose string: phone
 * top-up validation, a person-to-person transfer, or a transfer screen flagged as a new favourite
 * shortcut. Callers build the launching intent with newIntent, which stores the purpose under
 * EXTRA_PURPOSE. As set up here, setupUi clears the loader and shows a temporarily-unavailable
 * alert whose button finishes the activity. The response handlers map ApiData status to loading,
 * list display or an error alert. The top-up success path reads the friend stored in the view
 * model and opens the top-up screen through the shared activityLauncher.
 */
package com.lorsatra.app.android.v3.module.friend

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.api.model.friend.Friend
import com.lorsatra.app.android.api.model.friend.FriendDto
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.databinding.ActivityFriendListBinding
import com.lorsatra.app.android.v3.common.LorsaTraV3Activity
import com.lorsatra.app.android.v3.module.payment.ptu.PhoneTopUpActivity
import com.lorsatra.app.android.v3.module.payment.transfer.P2PTransferActivity

class FriendListActivity :
    LorsaTraV3Activity<ActivityFriendListBinding>(ActivityFriendListBinding::inflate) {

    private val viewModel: FriendListViewModel by viewModels()
    private val adapter = FriendListAdapter()
    /**
     * Starts false; on the top-up path its value is passed to Utils.setFavoritePayment along with
     * the intent.
     */
    private var isFavoritePayment = false

    // Activity result launcher
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun setupUi() {
        // The loader is cleared before the alert appears, and confirming the alert closes this
        // screen.
        hideLoading()
        CustomConfirmationDialog.showAlert(
            this,
            getString(R.string.title_temporarily_unavailable),
            getString(R.string.message_temporarily_unavailable),
            getString(R.string.okay),
            null,
            false,
            false
        ) { _, _ ->
            finish()
        }
    }

    override fun setupObservers() {
    }

    /**
     * Any status other than the three handled only clears the loader; on SUCCESS the data is
     * asserted non-null, so a success carrying null data throws.
     */
    private fun onFriendListResponse(response: ApiData<List<Friend>>) {
        when (response.status) {
            ApiData.Status.PROCESSING -> showLoading()
            ApiData.Status.SUCCESS-> {
                hideLoading()
                // Assigning data makes the adapter rerun its filter with an empty keyword, so only
                // active friends appear.
                adapter.data = response.data!!
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                // Falls back to a generic message when the response carries none.
                showAlertDialog(null, response.message ?: getString(R.string.msg_unexpected_error))
            }
            else -> hideLoading()
        }
    }

    /**
     * payeeType comes from the server response and is asserted non-null; name, phone and image
     * come from viewModel.selectedFriend and may be null if no friend was stored.
     */
    private fun onPtuValidationResponse(response: ApiData<ValidateAccountResponse>) {
        when(response.status) {
            ApiData.Status.PROCESSING -> showLoading()
            ApiData.Status.SUCCESS -> {
                hideLoading()
                val selectedFriend = viewModel.selectedFriend
                val intent = PhoneTopUpActivity.newIntent(
                    context = this,
                    topUpType = "topup_friend",
                    payeeType = response.data?.response?.payeeType!!,
                    name = selectedFriend?.fullName,
                    phoneNo = selectedFriend?.phone1,
                    imageUrl = selectedFriend?.fullImageUrl)
                Utils.setFavoritePayment(isFavoritePayment, intent)
                activityLauncher.launch(intent)
            }
            ApiData.Status.ERROR -> {
                hideLoading()
                showAlertDialog(null, response.message ?: getString(R.string.msg_unexpected_error))
            }
            else -> hideLoading()
        }
    }

    override fun initiateActions() { }

    override fun setupListeners() { }

    /**
     * Dispatches on viewModel.purpose, and a value matching none of the three constants does
     * nothing. Top-up waits for the validation response handled above, while the two transfer
     * paths open P2PTransferActivity at once.
     */
    private fun onFriendSelected(friend: Friend) {
        when(viewModel.purpose) {
            PURPOSE_PHONE_TOP_UP -> viewModel.validatePhoneForTopUp(friend)
            PURPOSE_P2P_TRANSFER -> {
                // Only identity, name, phone and image fields are copied into the DTO handed to
                // the transfer screen.
                val friendDto = FriendDto().apply {
                    customerId = friend.customerId
                    firstName = friend.firstName
                    lastName = friend.lastName
                    phone1 = friend.phone1
                    uuid = friend.uuid
                    mainImageName = friend.mainImageName
                }
                val intent = P2PTransferActivity.newIntent(this, friendDto)
                activityLauncher.launch(intent)
            }
            PURPOSE_CREATE_SHORTCUT -> {
                val friendDto = FriendDto().apply {
                    customerId = friend.customerId
                    firstName = friend.firstName
                    lastName = friend.lastName
                    phone1 = friend.phone1
                    uuid = friend.uuid
                    mainImageName = friend.mainImageName
                }

                val intent = P2PTransferActivity.newIntent(this, friendDto)
                // Unlike the plain transfer, this path always passes true as the favourite flag
                // and sets the intent action to add_new_fav.
                Utils.setFavoritePayment(true, intent)
                intent.action = "add_new_fav"

                activityLauncher.launch(intent)
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which newIntent stores the purpose.
         */
        private const val EXTRA_PURPOSE = "purpose"

        const val PURPOSE_P2P_TRANSFER = "p2p"
        const val PURPOSE_PHONE_TOP_UP = "ptu"
        const val PURPOSE_CREATE_SHORTCUT = "shortcut"

        @JvmStatic
        fun newIntent(context: Context, purpose: String): Intent {
            return Intent(context, FriendListActivity::class.java).apply {
                putExtra(EXTRA_PURPOSE, purpose)
            }
        }
    }
}
