/*
 * Declares a single POST to "notification/list", resolved against the "/sym/rs/app/" base, whose
 * request and notification list reply travel inside the DefaultRequestBody and DefaultResponseBody
 * wrappers.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.data.bill.NotificationsListResponse
import com.lorsatra.app.android.api.data.request.DefaultRequestBody
import com.lorsatra.app.android.api.data.request.NotificationsRequest
import com.lorsatra.app.android.api.data.response.DefaultResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationService {

    @POST("notification/list")
    suspend fun getNotifications(
        @Body body: DefaultRequestBody<NotificationsRequest>
    ): DefaultResponseBody<NotificationsListResponse>
}
