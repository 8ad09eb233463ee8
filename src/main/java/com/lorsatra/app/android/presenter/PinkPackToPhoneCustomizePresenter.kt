/*
 * Creates a pink packet for phone contacts in two stages. createPacketConf checks connectivity and
 * the split type, then asks for confirmation in a dialog; pressing yes calls createPinkPack, which
 * builds the create request from the view's fields. Later, completePinkPack reports whether the
 * process succeeded, using the group id held by the view. All server responses return to the view
 * through WebServiceController.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.pink.PinkPacketCreateRequest
import com.lorsatra.app.android.api.model.pink.PinkPacketCreationCompleteRequest
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.view.PinkPackToPhoneCustomizeView

class PinkPackToPhoneCustomizePresenter(private val view: PinkPackToPhoneCustomizeView) {

    private val apiService: ApiService = ApiClient.get().apiService


    fun createPacketConf() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }
        val splitType = view.splitType
        val quantity = view.quantity

        // Several recipients need a split type: a quantity of 3 with no split type raises the
        // alert, while a quantity of 1 proceeds without one.
        if (quantity.toInt() > 1 && splitType == null) {
            view.showAlert(
                view.context.getString(R.string.alert),
                view.context.getString(R.string.error_splide_type)
            )

        } else {

            view.removeErrors()
            val message = view.confMessage

            // Only button index 0 triggers creation; isFinish is ignored, and any other choice
            // creates nothing.
            CustomConfirmationDialog.showAlert(
                view.context,
                null,
                message,
                view.context.getString(R.string.btn_yes),
                view.context.getString(R.string.btn_cancel),
                false,
                true
            ) { which, isFinish ->
                // 0 is the "yes" button
                if (which == 0) {
                    createPinkPack()
                }
            }
        }
    }

    /**
     * Has no connectivity check of its own and relies on the check createPacketConf made before
     * the dialog opened.
     */
    private fun createPinkPack() {

        val customerId = view.customerId
        val token = view.token
        val amount = view.amount
        val currency = view.currency
        val splitType = view.splitType
        val quantity = view.quantity
        val message = view.message
        val paxGroupType = view.groupType
        val paxGroupRef = view.groupRef
        val receiverList = view.receiverCustomerList

        // An empty message is replaced by the default pink packet text, so the request never
        // carries an empty message.
        val defMessage = if (message.isEmpty())
            view.context.getString(R.string.str_pink_pack_def_msg)
        else message

        view.showLoading()

        val request = PinkPacketCreateRequest(
            PinkPacketCreateRequest.Request(
                customerId,
                amount,
                currency,
                splitType,
                quantity,
                defMessage,
                paxGroupType,
                paxGroupRef,
                receiverList
            )
        )

        WebServiceController.get().pinkPackCreate(apiService, view, token, request)

    }

    /**
     * Shows loading without any connectivity check, then sends isProcessSucceeded as given
     * together with the group id read from the view.
     */
    fun completePinkPack(isProcessSucceeded: Boolean) {
        val customerId = view.customerId
        val token = view.token

        val pinkPackGroupId = view.pinkPacketGroupId
        view.showLoading()

        val request = PinkPacketCreationCompleteRequest(
            PinkPacketCreationCompleteRequest.Request(
                customerId,
                pinkPackGroupId,
                isProcessSucceeded
            )
        )

        WebServiceController.get().pinkPackCreateComp(apiService, view, token, request)
    }
}
