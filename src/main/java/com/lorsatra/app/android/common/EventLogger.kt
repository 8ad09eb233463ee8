/*
 * Sends each app event to two analytics sinks: the Facebook AppEventsLogger held by
 * LorsaTraApplication and CoreServices.analytics. The bill payment, hashtag and achievement
 * methods write a Timber info line with the event name. Before each event, the methods that log to
 * both sinks set the user id on each sink from TokenUtils.getCustomerId(), so events carry the
 * current customer. A nullable argument still goes into the Facebook bundle, but it is left out of
 * the analytics event when null. logPushNotification is the exception: it reports only to Facebook
 * and sends crashes to CoreServices.crash.
 */
package com.lorsatra.app.android.common

import android.content.Intent
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.core.analytics.logEvent as logAnalyticsEvent
import android.os.Bundle
import timber.log.Timber

object EventLogger {

    private const val EVENT_BILL_PAYMENT_ENQUIRY = "bill_payment_enquiry"
    private const val EVENT_BILL_PAYMENT_CONFIRM_PAY = "bill_payment_confirm_pay"
    private const val EVENT_BILL_PAYMENT_COMPLETED = "bill_payment_completed"
    private const val EVENT_BILL_PAYMENT_FAILED = "bill_payment_failed"
    private const val EVENT_BILL_PAYMENT_CLICKED = "bill_payment_clicked"
    private const val EVENT_HASH_TAG_CLICKED = "x_card_hashtag_clicked"
    /**
     * The only event name visible outside this object.
     */
    const val EVENT_NAME_TILE_CLICK = "event_tile_clicked"

    @JvmStatic
    fun billPaymentEnquiry(billerId: String, shortcutName: String?) {
        LorsaTraApplication.fbLogger.apply {
            // setUserID is static on AppEventsLogger, so it changes the id for all Facebook events
            // that follow, not just this one; it runs before logEvent so this event gets the id.
            AppEventsLogger.setUserID(TokenUtils.getCustomerId())
            logEvent(
                EVENT_BILL_PAYMENT_ENQUIRY, 1.0,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to billerId,
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to shortcutName
                )
            )
        }
        Timber.i(EVENT_BILL_PAYMENT_ENQUIRY)
        CoreServices.analytics.apply {
            setUserId(TokenUtils.getCustomerId())
            // logAnalyticsEvent is the imported builder-style extension; putString calls in the
            // lambda fill the event's parameters.
            CoreServices.analytics.logAnalyticsEvent(EVENT_BILL_PAYMENT_ENQUIRY) {
                putString("item_id", billerId)
                // Only a non-null shortcutName is added, so analytics gets no content_type key
                // instead of a null one.
                shortcutName?.let {
                    putString("content_type", it)
                }
            }
        }
    }

    /**
     * Same two-sink shape as billPaymentEnquiry; only the event name differs.
     */
    @JvmStatic
    fun billPaymentConfirmPay(billerId: String, shortcutName: String?) {
        LorsaTraApplication.fbLogger.apply {
            AppEventsLogger.setUserID(TokenUtils.getCustomerId())
            logEvent(
                EVENT_BILL_PAYMENT_CONFIRM_PAY, 1.0,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to billerId,
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to shortcutName
                )
            )
        }
        Timber.i(EVENT_BILL_PAYMENT_CONFIRM_PAY)
        CoreServices.analytics.apply {
            setUserId(TokenUtils.getCustomerId())
            CoreServices.analytics.logAnalyticsEvent(EVENT_BILL_PAYMENT_CONFIRM_PAY) {
                putString("item_id", billerId)
                shortcutName?.let {
                    putString("content_type", it)
                }
            }
        }
    }

    /**
     * Same shape as billPaymentEnquiry, with the completed event name.
     */
    @JvmStatic
    fun billPaymentCompleted(billerId: String, shortcutName: String?) {
        LorsaTraApplication.fbLogger.apply {
            AppEventsLogger.setUserID(TokenUtils.getCustomerId())
            logEvent(
                EVENT_BILL_PAYMENT_COMPLETED, 1.0,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to billerId,
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to shortcutName
                )
            )
        }
        Timber.i(EVENT_BILL_PAYMENT_COMPLETED)
        CoreServices.analytics.apply {
            setUserId(TokenUtils.getCustomerId())
            CoreServices.analytics.logAnalyticsEvent(EVENT_BILL_PAYMENT_COMPLETED) {
                putString("item_id", billerId)
                shortcutName?.let {
                    putString("content_type", it)
                }
            }
        }
    }

    /**
     * Same shape as billPaymentEnquiry, with the failed event name.
     */
    @JvmStatic
    fun billPaymentFailed(billerId: String, shortcutName: String?) {
        LorsaTraApplication.fbLogger.apply {
            AppEventsLogger.setUserID(TokenUtils.getCustomerId())
            logEvent(
                EVENT_BILL_PAYMENT_FAILED, 1.0,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to billerId,
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to shortcutName
                )
            )
        }
        Timber.i(EVENT_BILL_PAYMENT_FAILED)
        CoreServices.analytics.apply {
            setUserId(TokenUtils.getCustomerId())
            CoreServices.analytics.logAnalyticsEvent(EVENT_BILL_PAYMENT_FAILED) {
                putString("item_id", billerId)
                shortcutName?.let {
                    putString("content_type", it)
                }
            }
        }
    }

    /**
     * The numeric id is sent as a string to both sinks. billerName becomes Facebook's content
     * param and analytics' content key, and each nullable value is skipped on the analytics side
     * when null.
     */
    @JvmStatic
    fun billPaymentClick(id: Long, billerName: String?, sysShortcutName: String?) {
        LorsaTraApplication.fbLogger.apply {
            AppEventsLogger.setUserID(TokenUtils.getCustomerId())
            logEvent(
                EVENT_BILL_PAYMENT_CLICKED, 1.0,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID to id.toString(),
                    AppEventsConstants.EVENT_PARAM_CONTENT to billerName,
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to sysShortcutName
                )
            )
        }
        Timber.i(EVENT_BILL_PAYMENT_CLICKED)
        CoreServices.analytics.apply {
            setUserId(TokenUtils.getCustomerId())
            CoreServices.analytics.logAnalyticsEvent(EVENT_BILL_PAYMENT_CLICKED) {
                putString("item_id", id.toString())
                billerName?.let {
                    putString("content", it)
                }
                sysShortcutName?.let {
                    putString("content_type", it)
                }
            }
        }
    }

    @JvmStatic
    fun hashTagClick(hashtag: String?) {
        // A null hashtag logs a warning and returns before either sink is touched, so neither user
        // id is updated.
        if (hashtag == null) {
            Timber.w("Hashtag == null")
            return
        }
        LorsaTraApplication.fbLogger.apply {
            AppEventsLogger.setUserID(TokenUtils.getCustomerId())
            logEvent(
                EVENT_HASH_TAG_CLICKED, 1.0,
                bundleOf(
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to hashtag
                )
            )
        }
        Timber.i(EVENT_HASH_TAG_CLICKED)
        CoreServices.analytics.apply {
            setUserId(TokenUtils.getCustomerId())
            CoreServices.analytics.logAnalyticsEvent(EVENT_HASH_TAG_CLICKED) {
                putString("content_type", hashtag)
            }
        }
    }

    @JvmStatic
    fun unlockAchievement(description: String) {
        LorsaTraApplication.fbLogger.apply {
            AppEventsLogger.setUserID(TokenUtils.getCustomerId())
            // One bundle, keyed by Facebook's description constant, is reused for both sinks.
            val bundle = bundleOf(
                AppEventsConstants.EVENT_PARAM_DESCRIPTION to description
            )
            logEvent(AppEventsConstants.EVENT_NAME_UNLOCKED_ACHIEVEMENT, 1.0, bundle)
            Timber.i(AppEventsConstants.EVENT_NAME_UNLOCKED_ACHIEVEMENT)
            // This block is nested inside fbLogger.apply, but the inner apply makes analytics the
            // receiver of setUserId.
            CoreServices.analytics.apply {
                setUserId(TokenUtils.getCustomerId())
                CoreServices.analytics.logEvent("unlock_achievement", bundle)
            }
        }
    }

    /**
     * Facebook gets only the event name; the bundle reaches analytics alone. No Facebook user id
     * is set here, so it keeps whatever an earlier call set.
     */
    @JvmStatic
    fun logEvent(event: String, bundle: Bundle? = null) {
        LorsaTraApplication.fbLogger.logEvent(event)
        CoreServices.analytics.apply {
            setUserId(TokenUtils.getCustomerId())
            CoreServices.analytics.logEvent(event, bundle)
        }
    }

    @JvmStatic
    fun logPushNotification(intent: Intent?) {
        // A null intent or one without extras logs nothing.
        intent?.extras?.also {
            LorsaTraApplication.fbLogger.apply {
                // runCatching catches any Throwable from the Facebook call and hands it to the
                // crash reporter, so it never reaches the caller.
                runCatching {
                    logPushNotificationOpen(it)
                }.onFailure {
                    CoreServices.crash.record(it)
                }
            }
        }
    }
}
