/*
 * Loads one page of notification history on the IO dispatcher and publishes it as a
 * single-delivery result. Each call cancels the request still running, so in most cases only the
 * latest page is delivered. The refresh flag is set on the main thread just before the result is
 * posted.
 */
package com.lorsatra.app.android.activity.notificationhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.api.data.bill.NotificationHistory
import com.lorsatra.app.android.api.data.request.NotificationsRequest
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.db.ResultOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationHistoryViewModel : ViewModel() {

    companion object {

        /**
         * Page size; the request range for each page spans this many items.
         */
        private const val NOTIFICATION_LIMIT = 10
    }

    private var _job: Job? = null

    private val notificationService = HttpService.get().notificationService

    private val _notifications = SingleLiveEvent<ResultOf<List<NotificationHistory>>>()

    val notifications: LiveData<ResultOf<List<NotificationHistory>>> = _notifications

    var isRefresh = false

    fun fetchNotifications(
        page: Int = 0,
        refresh: Boolean = false,
    ) {

        // Stops an earlier fetch so an older page cannot arrive after a newer one.
        _job?.cancel()

        _job = viewModelScope.launch(Dispatchers.IO) {

            // Network or parsing failures are caught here and passed on as a failure result rather
            // than thrown.
            val result = runCatching {

                // For page 2 this gives from 20 and to 30.
                val from = page * NOTIFICATION_LIMIT

                val to = (page + 1) * NOTIFICATION_LIMIT

                val body = NotificationsRequest.createRequest(from, to)

                return@runCatching notificationService.getNotifications(body)
            }

            withContext(Dispatchers.Main.immediate) {

                this@NotificationHistoryViewModel.isRefresh = refresh

                _notifications.postValue(

                    ResultOf.from(

                        result.map {

                            // A missing response or missing items list turns into a null success
                            // value.
                            it.response?.items
                        }
                    )
                )
            }
        }
    }
}
