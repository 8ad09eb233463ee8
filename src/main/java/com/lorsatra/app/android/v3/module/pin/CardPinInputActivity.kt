/*
 * Collects the user's app PIN for one of several card operations and turns it into the matching
 * card request. The intent action is read once in setupUi and kept in cardAction; it picks the
 * icon and prompt, and later picks which CardViewModel call onPinInput makes. Card data arrives as
 * intent extras, some of it as JSON decoded with Gson, and every request carries the entered PIN
 * encrypted through PGPUtils. setupObservers watches one LiveData per operation: it shows a loader
 * while processing, and on success either opens CardSuccessActivity through buildSuccessIntent or
 * returns a result to the caller, while errors go through checkApiDataError.
 */
package com.lorsatra.app.android.v3.module.pin

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.data.ApiData
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PGPUtils
import com.lorsatra.app.android.v3.common.api.model.card.CVVRequest
import com.lorsatra.app.android.v3.common.api.model.card.CardDetail
import com.lorsatra.app.android.v3.common.api.model.card.CardStatusRequestData
import com.lorsatra.app.android.v3.common.api.model.card.ChangeCardPINRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CreateCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CreatePhysicalCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.CreateRequestPhysicalCardRequestData
import com.lorsatra.app.android.v3.common.api.model.card.DeliveryInformation
import com.lorsatra.app.android.v3.common.api.model.card.SetCardLimitRequestData
import com.lorsatra.app.android.v3.common.api.model.card.SetPhysicalCardLimitRequestData
import com.lorsatra.app.android.v3.module.card.CardSuccessActivity
import com.lorsatra.app.android.v3.module.card.viewmodel.CardViewModel

class CardPinInputActivity : PinInputActivity() {

    /**
     * Activity-scoped view model from the viewModels delegate, created on first access; all card
     * calls and every observed result go through it.
     */
    private val viewModel: CardViewModel by viewModels()

    /**
     * Set only in setupUi from intent.action, and read by onPinInput and the status observer. If
     * the action is null or not listed, the prompt stays as the base class left it and onPinInput
     * matches no branch, so no request is sent.
     */
    private var cardAction: String? = null

    /**
     * Created on the first decode in onPinInput, so screens whose branch never parses JSON never
     * fetch it.
     */
    private val gson: Gson by lazy { GsonProvider.getShared() }
    /**
     * Written by the CVC branch of onPinInput before the request goes out, then read back by the
     * CVC observer, which returns it to the caller beside the CVC value.
     */
    private var cvvType: String? = null

    /**
     * Runs the base setup first, then only swaps the icon and message for the current action.
     * Several actions share a drawable: both limit actions use the transaction-limit icon and
     * differ only in their message.
     */
    override fun setupUi() {
        super.setupUi()

        setStatusBarColor(R.color.v3_bg_pin_input)

        cardAction = intent.action
        when (cardAction) {
            "action_change_card_limit" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_pin_update_transaction_limit)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_update_transaction_limit)
            }

            "action_create_new_card" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_virtual_card_pin_label)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_confirm_creat_virtualcard)
            }

            "action_change_card_pin" -> {
                binding.imgIcon.setImageResource(R.drawable.ic_change_card_pin_head)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_change_card_pin)
            }

            "action_block_physical_card" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_physical_card_pin_label)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_block_physical_card)
            }

            "action_unblock_virtual_card" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_virtual_card_pin_label)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_unblock_card)
            }

            "action_block_virtual_card" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_virtual_card_pin_label)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_block_card)
            }

            "action_unblock_physical_card" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_physical_card_pin_label)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_unblock_physical_card)
            }

            "action_generate_cvc" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_cvc_pin)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_confirm_to_see_cardnumber)
            }

            "action_request_physical_card" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_img_lock)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_request_physicalcard)
            }

            "action_create_new_physical_card" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_physical_card_pin_label)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_confirm_creat_physicalcard)
            }

            "action_change_physical_card_limit" -> {
                binding.imgIcon.setImageResource(R.drawable.v3_ic_pin_update_transaction_limit)
                binding.tvMessage.text = getString(R.string.message_enter_pin_to_update_your_limit)
            }
        }
    }

    /**
     * Joins the collected digits into one string, for example 1, 2, 3, 4 into "1234", and builds
     * the request for cardAction. In each branch that uses the !! operator, a null from the
     * encryption throws instead of sending a request without a PIN.
     */
    override fun onPinInput() {

        // Parsed only by the branches that need it: as a CardDetail for block, unblock and CVC,
        // but as the limit request object itself for the two limit actions.
        val cardDetailJson = intent.getStringExtra("intent_card_detail")
        val stringPin: String = pins.joinToString("")

        when (cardAction) {

            "action_block_virtual_card",
            "action_block_physical_card" -> {
                // Blocking a virtual card and blocking a physical card make the same status call.
                // Only isBlocked differs from the unblock branch below.
                val cardDetail = gson.fromJson(cardDetailJson, CardDetail::class.java)
                viewModel.changeCardStatus(
                    cardDetail.cardId,
                    CardStatusRequestData(
                        cardNumber = cardDetail.cardNumber,
                        isBlocked = true,
                        userPin = PGPUtils.encryptStringAsBase64JavaCore(this, stringPin)!!
                    )
                )
            }

            "action_unblock_physical_card",
            "action_unblock_virtual_card" -> {
                val cardDetail = gson.fromJson(cardDetailJson, CardDetail::class.java)
                viewModel.changeCardStatus(
                    cardDetail.cardId,
                    CardStatusRequestData(
                        cardNumber = cardDetail.cardNumber,
                        isBlocked = false,
                        userPin = PGPUtils.encryptStringAsBase64JavaCore(this, stringPin)!!
                    )
                )
            }

            "action_generate_cvc" -> {
                // The match ignores case, so a cardType of "VISA" or "Visa" also selects
                // "dynamic".
                val cardDetail = gson.fromJson(cardDetailJson, CardDetail::class.java)
                // Visa cards get a dynamic CVV, all others a static one
                cvvType = if (cardDetail.cardType.equals("visa", true)) {
                    "dynamic"
                } else {
                    "static"
                }
                // cvvType is already stored in the field at this point, so the observer can attach
                // it to the result without parsing the card detail again.
                viewModel.generateCVV(
                    cardDetail.cardId,
                    CVVRequest(
                        cvvType = cvvType,
                        cardNumber = cardDetail.cardNumber,
                        userPin = PGPUtils.encryptStringAsBase64JavaCore(this, stringPin)!!
                    )
                )
            }

            "action_change_card_pin" -> {

                // The PIN change reads the card id and both card PINs from their own extras rather
                // than from the card detail JSON. A missing id is sent as an empty string, and the
                // two card PINs are passed as given, with only the app PIN encrypted.
                val cardId = intent.getStringExtra("intent_card_id")
                val currentCardPin = intent.getStringExtra("intent_current_card_pin")
                val newCardPin = intent.getStringExtra("intent_new_card_pin")

                viewModel.changeCardPIN(
                    cardId ?: "",
                    ChangeCardPINRequestData(
                        oldPass = currentCardPin,
                        newPass = newCardPin,
                        userPin = PGPUtils.encryptStringAsBase64JavaCore(this, stringPin)!!
                    )
                )
            }

            "action_create_new_card" -> {
                val cardName = intent.getStringExtra("intent_card_name")
                val cardType = intent.getStringExtra("intent_card_type")
                // Falls back to 0 when the extra is absent.
                val cardBackgroundId = intent.getIntExtra("intent_card_backgroundid", 0)

                viewModel.createCard(
                    CreateCardRequestData(
                        cardName = cardName,
                        cardType = cardType,
                        cardBackgroundId = cardBackgroundId,
                        userPin = PGPUtils.encryptStringAsBase64JavaCore(this, stringPin)!!
                    )
                )
            }

            "action_request_physical_card" -> {
                // Any missing extra gets a default: DELIVERY_TO_ME for the method, empty strings
                // for phone and address, and 0.0 for both coordinates.
                val deliveryMethod = intent.getStringExtra("intent_delivery_method") ?: "DELIVERY_TO_ME"
                val contactPhone = intent.getStringExtra("intent_contact_phone") ?: ""
                val deliveryAddress = intent.getStringExtra("intent_delivery_address") ?: ""
                val deliveryLat = intent.getDoubleExtra("intent_delivery_lat", 0.0)
                val deliveryLng = intent.getDoubleExtra("intent_delivery_lng", 0.0)

                // Unlike the other requests, the encrypted app PIN goes in a field named pin, not
                // userPin.
                viewModel.requestPhysicalCard(
                    CreateRequestPhysicalCardRequestData(
                        deliveryMethod = deliveryMethod,
                        contactPhoneNumber = contactPhone,
                        deliveryInformation = DeliveryInformation(
                            addressLine = deliveryAddress,
                            latitude = deliveryLat,
                            longitude = deliveryLng
                        ),
                        pin = PGPUtils.encryptStringAsBase64JavaCore(this, stringPin)!!
                    )
                )
            }

            "action_create_new_physical_card" -> {
                // The card's serial, number and its PIN pair are read from extras and sent
                // unencrypted, as given; only the app PIN passes through PGPUtils.
                val serialNo = intent.getStringExtra("intent_card_serial")
                val cardNumber = intent.getStringExtra("intent_card_number")
                val pin = intent.getStringExtra("intent_card_pin")
                val confirmPin = intent.getStringExtra("intent_confirm_card_pin")

                viewModel.activatePhysicalCard(
                    CreatePhysicalCardRequestData(
                        cardSerial = serialNo,
                        cardNumber = cardNumber,
                        cardPin = pin,
                        confirmCardPin = confirmPin,
                        userPin = PGPUtils.encryptStringAsBase64JavaCore(this, stringPin)!!
                    )
                )
            }

            "action_change_card_limit" -> {
                // The extra is decoded straight into the request, and apply then sets userPin on
                // it. There is no !! here, so a null from the encryption is stored as a null
                // userPin. A missing cardId is sent as an empty path id.
                val setCardLimitRequestData = gson.fromJson(cardDetailJson, SetCardLimitRequestData::class.java)
                setCardLimitRequestData.apply {
                    userPin = PGPUtils.encryptStringAsBase64JavaCore(this@CardPinInputActivity, stringPin)
                }

                viewModel.setCardLimit(setCardLimitRequestData.cardId ?: "", setCardLimitRequestData)
            }

            "action_change_physical_card_limit" -> {
                // The physical variant also needs the card type. A missing cardId or type becomes
                // an empty string.
                val setCardLimitRequestData = gson.fromJson(cardDetailJson, SetPhysicalCardLimitRequestData::class.java)
                setCardLimitRequestData.apply {
                    userPin = PGPUtils.encryptStringAsBase64JavaCore(this@CardPinInputActivity, stringPin)
                }

                viewModel.setPhysicalCardLimit(
                    cardId = setCardLimitRequestData.cardId ?: "",
                    cardType = setCardLimitRequestData.type ?: "",
                    setCardLimitRequestData = setCardLimitRequestData
                )
            }
        }
    }

    /**
     * Builds the success screen intent under the given action and copies intent_card_type from
     * this screen's own intent, which is null if it was never supplied. The delivery method is
     * copied only for action_request_physical_card.
     */
    private fun buildSuccessIntent(action: String): Intent {
        return Intent(this, CardSuccessActivity::class.java).apply {
            this.action = action
            putExtra("intent_card_type", intent.getStringExtra("intent_card_type"))
            if (action == "action_request_physical_card") {
                putExtra("intent_delivery_method", intent.getStringExtra("intent_delivery_method"))
            }
        }
    }

    /**
     * Registers one observer per view model stream, tied to this activity's lifecycle. Any status
     * not matched explicitly just hides the loader.
     */
    override fun setupObservers() {
        super.setupObservers()

        viewModel.cardChangeStatusData.observe(this) { apiData ->

            when (apiData.status) {
                ApiData.Status.ERROR -> checkApiDataError(apiData.message)
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    // An unblock returns RESULT_OK with an empty intent to the caller and shows no
                    // success screen. A block opens the success screen under the current action,
                    // so it shows what was blocked. Both paths close this screen.
                    if (cardAction == "action_unblock_virtual_card" || cardAction == "action_unblock_physical_card") {

                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()

                    } else {
                        startActivity(buildSuccessIntent(cardAction ?: ""))
                        finish()
                    }
                }
                ApiData.Status.PROCESSING -> showLoading()
                else -> hideLoading()
            }
        }

        // Navigates only when the response has data, and this observer does not finish the
        // activity, so this screen stays on the back stack.
        viewModel.createCardApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.SUCCESS -> {
                    if (apiData.data != null) {
                        startActivity(buildSuccessIntent("action_create_new_card"))
                    }
                    hideLoading()
                }

                ApiData.Status.ERROR -> {
                    checkApiDataError(apiData.message)
                }

                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                else -> hideLoading()
            }
        }

        viewModel.createPhysicalCardApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.SUCCESS -> {
                    if (apiData.data != null) {
                        startActivity(buildSuccessIntent("action_create_new_physical_card"))
                    }
                    hideLoading()
                }

                ApiData.Status.ERROR -> {
                    checkApiDataError(apiData.message)
                }

                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                else -> hideLoading()
            }
        }

        // Both limit observers hide the loader before opening the success screen and do not finish
        // this activity.
        viewModel.cardSetLimitApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    startActivity(buildSuccessIntent("action_change_card_limit"))
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    checkApiDataError(apiData.message)
                }

                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                else -> hideLoading()
            }

        }

        viewModel.physicalCardSetLimitApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    startActivity(buildSuccessIntent("action_change_physical_card_limit"))
                }

                ApiData.Status.ERROR -> {
                    hideLoading()
                    checkApiDataError(apiData.message)
                }

                ApiData.Status.PROCESSING -> {
                    showLoading()
                }

                else -> hideLoading()
            }

        }

        // Returns the CVC to the caller in the extras cvc_number, cvc_expiry_time and cvc_type,
        // and closes only when the response has a cvv. Otherwise the loader is hidden and the PIN
        // screen stays open.
        viewModel.cvcGenerateApiData.observe(this) { apiData ->
            when (apiData.status) {
                ApiData.Status.SUCCESS -> {
                    val cvcData = apiData.data
                    if (cvcData != null && cvcData.cvv != null) {
                        val intent = Intent()
                        intent.putExtra("cvc_number", cvcData.cvv)
                        intent.putExtra("cvc_expiry_time", cvcData.expiresIn)
                        intent.putExtra("cvc_type", cvvType)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    hideLoading()
                }
                ApiData.Status.ERROR -> {
                    hideLoading()
                    checkApiDataError(apiData.message)
                }
                ApiData.Status.PROCESSING -> showLoading()
                else -> hideLoading()
            }
        }

        // A PIN change opens the success screen only when the response has data, and does not
        // finish this screen.
        viewModel.changeCardPINApiData.observe(this) { apiData ->

            when (apiData.status) {
                ApiData.Status.ERROR -> checkApiDataError(apiData.message)
                ApiData.Status.SUCCESS -> {
                    if (apiData.data != null) {
                        startActivity(buildSuccessIntent("action_change_card_pin"))
                    }
                    hideLoading()
                }
                ApiData.Status.PROCESSING -> showLoading()
                else -> hideLoading()
            }
        }

        // Unlike the card creation paths, a physical card request also finishes this screen after
        // opening the success screen.
        viewModel.requestPhysicalCardApiData.observe(this) { apiData ->

            when (apiData.status) {
                ApiData.Status.ERROR -> checkApiDataError(apiData.message)
                ApiData.Status.SUCCESS -> {
                    hideLoading()
                    startActivity(buildSuccessIntent("action_request_physical_card"))
                    finish()
                }

                ApiData.Status.PROCESSING -> showLoading()
                else -> hideLoading()
            }
        }
    }

    /**
     * Every error path hides the loader and clears the entered digits, so the user has to type the
     * whole PIN again. A message containing USER_SECURITY_CODE shows the inline wrong-PIN text.
     * For any other message, including null, since a null message makes the check evaluate to null
     * rather than true, a dialog is shown instead.
     */
    private fun checkApiDataError(message: String?) {
        hideLoading()
        onClearKeyClick()
        if (message?.contains("USER_SECURITY_CODE") == true) {
            showWrongPin()
        } else {
            showErrorDialog(null, message)
        }
    }

    /**
     * Makes the inline error visible with the incorrect-PIN text. Nothing in this class hides it
     * again.
     */
    private fun showWrongPin() {
        binding.tvPinError.apply {
            visibility = View.VISIBLE
            text = getString(R.string.alert_incorrect_pin)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            cardDetail: String,
            cardName: String? = null,
            cardBackgroundId: Int? = null
        ): Intent {
            return Intent(context, CardPinInputActivity::class.java).apply {
                putExtra("intent_card_detail", cardDetail)
                putExtra("intent_card_name", cardName)
                putExtra("intent_card_backgroundid", cardBackgroundId)
            }
        }
    }
}
