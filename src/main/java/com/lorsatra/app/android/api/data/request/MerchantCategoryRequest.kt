/*
 * DefaultRequest subtype that adds no fields and keeps the same customer id and paging defaults.
 */
package com.lorsatra.app.android.api.data.request

class MerchantCategoryRequest(customerId: String, pageStart: Int = 0, pageEnd: Int = Int.MAX_VALUE)
    : DefaultRequest(customerId, pageStart, pageEnd)
