/*
 * Deserialization target for the favorites list. The "response" key holds a GlobalResponse
 * subclass that adds three optional lists: customer favourites, deals and outlets. Any list whose
 * key is missing stays null.
 */
package com.lorsatra.app.android.api.model.favorites

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lorsatra.app.android.api.model.GlobalResponse
import com.lorsatra.app.android.api.model.deal.Deal
import com.lorsatra.app.android.api.model.places.Outlet

class FavoritesListResponse(
    @JvmField
    @Expose
    @SerializedName("response")
    var requestInner: Response? = null
) {
    class Response(
        status: String? = null,
        message: String? = null,
        code: String? = null
    ) : GlobalResponse() {
        /**
         * All constructor parameters have defaults, so Kotlin emits a no-arg constructor that Gson
         * can use. This block sets the inherited fields to null, and Gson then overwrites them
         * with JSON values.
         */
        init {
            super.message = message
            super.status = status
            super.code = code
        }

        @JvmField
        @Expose
        @SerializedName("customerFavouriteList")
        var customerFavouriteList: ArrayList<CustomerFavourites>? = null

        @JvmField
        @Expose
        @SerializedName("dealList")
        var dealList: ArrayList<Deal>? = null

        @JvmField
        @Expose
        @SerializedName("outletList")
        var outletList: ArrayList<Outlet>? = null
    }
}
