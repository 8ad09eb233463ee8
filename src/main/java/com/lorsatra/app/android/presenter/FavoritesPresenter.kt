/*
 * Handles the favourites screen: listing, adding and removing saved shortcuts, plus opening a deal
 * or outlet from a favourite and validating a phone top-up account. Each method checks the
 * connection first, reads customer id and token from the view, shows loading and hands a request
 * with the view to WebServiceController. addFavorites is the only method that reshapes view data:
 * for raw favourites it rewrites the JSON into a titled bill template before sending.
 */
package com.lorsatra.app.android.presenter

import com.lorsatra.app.android.api.client.ApiClient
import com.lorsatra.app.android.api.client.ApiService
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.data.bill.BillSavedTemplate
import com.lorsatra.app.android.api.model.deal.DealDetailsRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesListRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.api.model.places.OutletDetailsRequest
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.view.FavoritesView

import timber.log.Timber

class FavoritesPresenter(private val view: FavoritesView) {
    private val apiService: ApiService

    init {
        apiService = ApiClient.get().apiService
    }

    fun getFavoritesList() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.showLoading()

        val customerId = view.customerId
        val token = view.token
        val shortcutSubType = view.shortcutSubType
        val shortcutType = view.shortcutType
        val latitude = view.latitude
        val longitude = view.longitude

        // The platform is sent as the literal Android, and longitude comes before latitude in this
        // constructor, the reverse of the detail requests below.
        val request = FavoritesListRequest(
                FavoritesListRequest.Request(customerId, shortcutSubType, shortcutType, "Android", longitude, latitude)
        )
        WebServiceController.get().getFavorites(apiService, view, token, request)
    }

    fun addFavorites() {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.showLoading()

        val customerId = view.customerId
        val token = view.token
        // Declared var because the raw-data branch below may replace both before the request is
        // built.
        var shortcutSubType = view.shortcutSubType
        var data = view.data

        if (view.hasRawData()) {
            // Raw favourites are re-saved as a titled utility payment template
            try {
                // data is expected to hold a FavoritesTransaction whose rawData is itself JSON for
                // a BillSavedTemplate; a missing favoriteName becomes an empty title.
                val favoritesTransaction = GsonProvider.getShared().fromJson(data, FavoritesTransaction::class.java)
                val favoriteName = favoritesTransaction.favoriteName ?: ""
                val billSavedTemplateNew = GsonProvider.getShared().fromJson(favoritesTransaction.rawData, BillSavedTemplate::class.java)
                billSavedTemplateNew.title = favoriteName
                data = billSavedTemplateNew.toJSONString()
                // data and shortcutSubType change only after every parse has succeeded, so a
                // failure leaves the pair as read from the view.
                shortcutSubType = "UTILITY_PAYMENT"
            } catch (e: Exception) {
                // The error is logged and swallowed, and the favourite is still added with the
                // unmodified view data and subtype.
                Timber.e(e)
            }

        }

        // The platform is again Android, and the last field is sent as null.
        val request = FavoritesAddRequest(
                FavoritesAddRequest.Request(customerId, shortcutSubType, data, "Android", null)
        )
        WebServiceController.get().addFavorites(apiService, view, token, request)
    }

    /**
     * Removal needs only the customer id and the shortcutId the caller passes; nothing else is
     * read from the view.
     */
    fun removeFavorites(shortcutId: Long) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.showLoading()

        val customerId = view.customerId
        val token = view.token

        val request = FavoritesRemoveRequest(
                FavoritesRemoveRequest.Request(customerId, shortcutId)
        )
        WebServiceController.get().removeFavorites(apiService, view, token, request)
    }

    /**
     * Same deal lookup as the deal screens use, with errors cleared before loading is shown.
     */
    fun getDealDetails(dealId: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val longitude = view.longitude
        val latitude = view.latitude
        view.showLoading()

        val dealDetailsRequest = DealDetailsRequest(DealDetailsRequest.Request(customerId, dealId, latitude, longitude))
        WebServiceController.get().getDealDetails(apiService, view, token, dealDetailsRequest)
    }

    fun getPlaceDetails(outletId: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        val longitude = view.longitude
        val latitude = view.latitude

        view.showLoading()

        val outletDetailsRequest = OutletDetailsRequest(OutletDetailsRequest.Request(customerId, outletId, latitude, longitude))
        WebServiceController.get().getPlaceDetails(apiService, view, token, outletDetailsRequest)
    }

    fun validateAccount(accountNo: String) {
        if (!view.isConnected) {
            view.showConnectionLostMessage()
            return
        }

        view.removeErrors()

        val customerId = view.customerId
        val token = view.token
        // The typed number goes through Utils.getPayeeAccountNo before sending, and validation
        // always uses the PHONE_TOPUP type.
        val payeeAccountNo = Utils.getPayeeAccountNo(accountNo)
        view.showLoading()

        val validateAccountRequest = ValidateAccountRequest(ValidateAccountRequest.Request(customerId, "PHONE_TOPUP", payeeAccountNo))
        WebServiceController.get().validateAccount(apiService, view, token, validateAccountRequest)
    }
}
