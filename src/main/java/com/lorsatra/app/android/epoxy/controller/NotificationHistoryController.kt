/*
 * Holds notification history entries and rebuilds an Epoxy list from them, with model building and
 * diffing on Epoxy's shared background handler. setData replaces the entries, addData appends
 * more, and setNotificationEnabled toggles a status banner; each one requests a new build.
 * buildModels emits the optional banner, one row per entry, then a loader row when hasNextItems is
 * true, and sends clicks to listener.
 */
package com.lorsatra.app.android.epoxy.controller

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.lorsatra.app.android.api.data.bill.NotificationHistory
import com.lorsatra.app.android.common.TimeUtils
import com.lorsatra.app.android.epoxy.model.LoadingModel_
import com.lorsatra.app.android.epoxy.model.NotificationHistoryModel_
import com.lorsatra.app.android.epoxy.model.NotificationStatusModelModel_
import java.util.concurrent.CopyOnWriteArrayList

class NotificationHistoryController : EpoxyController {

    /**
     * A copy-on-write list lets the UI thread change entries while a background build iterates
     * over a stable snapshot.
     */
    private val items = CopyOnWriteArrayList<NotificationHistory>()
    var hasNextItems: Boolean = false
    private var _isNotificationEnabled = true

    var listener: NotificationHistoryListener? = null

    constructor() : super(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler()
    )

    fun setData(items: List<NotificationHistory>) {
        this.items.clear()
        this.items.addAll(items)

        requestModelBuild()
    }

    fun addData(items: List<NotificationHistory>) {
        this.items.addAll(items)

        requestModelBuild()
    }

    fun setNotificationEnabled(isEnabled: Boolean) {
        _isNotificationEnabled = isEnabled
        requestModelBuild()
    }

    override fun buildModels() {
        // The banner shows only when notifications are off and at least one entry exists, so an
        // empty history shows nothing.
        if (!_isNotificationEnabled && items.isNotEmpty()) {
            NotificationStatusModelModel_().apply {
                id("notification_channel_status")
                clickListener {
                    listener?.onEnableNotification()
                }
            }.addTo(this)
        }

        for ((index, history) in items.withIndex()) {
            NotificationHistoryModel_().apply {
                id(index)
                title(history.title)
                body(history.body)
                // A row is enabled only when its link has non-blank text.
                isEnabled(!history.link.isNullOrBlank())
                dateTime(TimeUtils.getDateInFormat(history.date))
                clickListener {
                    listener?.onNotificationItemClick(history)
                }
            }.addTo(this)
        }

        if (hasNextItems) {
            LoadingModel_().apply {
                id("loader")
            }.addTo(this)
        }
    }

    interface NotificationHistoryListener {
        fun onNotificationItemClick(item: NotificationHistory)
        fun onEnableNotification()
    }
}
