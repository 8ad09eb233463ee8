/*
 * Handles rich-message button actions from the Applozic chat widget. An accept or deny action on a
 * money request reads the transaction fields from the message's payload metadata and opens a
 * confirmation or denial screen with those fields as extras. Any other action string is ignored.
 * Parsing or launch errors are logged with Timber and are not thrown.
 */
package com.lorsatra.app.android.core.app

import android.content.Context
import android.content.Intent
import com.applozic.mobicomkit.api.conversation.Message
import com.applozic.mobicomkit.uiwidgets.conversation.richmessaging.callbacks.ALRichMessageListener
import com.lorsatra.app.android.ui.alert.RequestMoneyConfActivity
import com.lorsatra.app.android.ui.alert.RequestMoneyDenyActivity
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

object ApplicationChatDelegate: ALRichMessageListener {
  override fun onAction(
    context: Context,
    action: String,
    message: Message,
    obj: Any,
    replyMetadata: Map<String, Any>
  ) {
    when (action) {
      "AcceptMoneyRequest" -> {
        paymentConfirmation(context, message, true)
      }
      "DenyMoneyRequest" -> {
        paymentConfirmation(context, message, false)
      }
    }
  }

  private fun paymentConfirmation(context: Context, message: Message, isAccept: Boolean) {
    try {
      // A message without metadata opens no screen.
      val metadata = message.metadata ?: return
      val payload =
        metadata["payload"]
      val sendTo = message.to
      val payloadArray: JSONArray = JSONArray(payload)
      // Only the first element of the payload array is read, and an empty array opens no screen.
      if (payloadArray.length() > 0) {
        val firstItem: Any = payloadArray[0]!!
        val payloadObject = JSONObject(firstItem.toString())

        // JSONObject.get throws when a key is absent, so all six keys must be present or the catch
        // ends the flow with no screen.
        val txnAmount = payloadObject["lorsatraTxnAmount"]
        val txnCurrency = payloadObject["lorsatraTxnCurrency"]
        val txnMobile = payloadObject["lorsatraTxnMobile"]
        val txnName = payloadObject["lorsatraTxnName"]
        val overlayText = payloadObject["overlayText"]
        val description = payloadObject["description"]
        val confActivity = when (isAccept) {
          true -> {
            Intent(context, RequestMoneyConfActivity::class.java)
          }
          else -> {
            Intent(context, RequestMoneyDenyActivity::class.java)
          }
        }
        // NEW_TASK lets the screen start even when the context passed in is not an Activity.
        confActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Each value is sent as a string extra, so a JSON number such as 250 arrives as "250".
        confActivity.putExtra("txnAmount", txnAmount.toString())
        confActivity.putExtra("txnCurrency", txnCurrency.toString())
        confActivity.putExtra("txnMobile", txnMobile.toString())
        confActivity.putExtra("txnName", txnName.toString())
        confActivity.putExtra("msgKeyString", message.keyString)
        confActivity.putExtra("overlayText", overlayText.toString())
        confActivity.putExtra("description", description.toString())
        context.startActivity(confActivity)
      }
    } catch (e: Throwable) {
      Timber.e(e)
    }
  }
}
