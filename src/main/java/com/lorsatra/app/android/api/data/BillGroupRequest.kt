/*
 * Passes a customer id and a page range unchanged to DefaultRequest.
 */
package com.lorsatra.app.android.api.data

import com.lorsatra.app.android.api.data.request.DefaultRequest

class BillGroupRequest(customerId: String, pageStart: Int, pageEnd: Int) :
    DefaultRequest(customerId, pageStart, pageEnd)
