/*
 * Retrofit interface for listing, adding and removing favourites and for validating a payee
 * account. All are suspend POSTs whose request and response types are sent and received bare,
 * without the default envelope.
 */
package com.lorsatra.app.android.api.service

import com.lorsatra.app.android.api.model.favorites.FavoritesAddRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesAddResponse
import com.lorsatra.app.android.api.model.favorites.FavoritesListRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesListResponse
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveRequest
import com.lorsatra.app.android.api.model.favorites.FavoritesRemoveResponse
import com.lorsatra.app.android.api.model.topUp.ValidateAccountRequest
import com.lorsatra.app.android.api.model.topUp.ValidateAccountResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface FavouriteService {
    @POST("favourite/get/list")
    suspend fun getFavourites(@Body body: FavoritesListRequest): FavoritesListResponse

    @POST("favourite/delete")
    suspend fun removeFavourite(@Body body: FavoritesRemoveRequest): FavoritesRemoveResponse

    @POST("favourite/add")
    suspend fun addFavourite(@Body body: FavoritesAddRequest): FavoritesAddResponse

    /**
     * Posts to the same favourite/delete path as removeFavourite, but sends a FavoritesAddRequest
     * body, so the server receives that shape instead of FavoritesRemoveRequest.
     */
    @POST("favourite/delete")
    suspend fun removeOfferShortcut(@Body body: FavoritesAddRequest): FavoritesRemoveResponse

    /**
     * Targets the payee path rather than a favourite one, and reuses the top-up account validation
     * models.
     */
    @POST("payee/validate/account")
    suspend fun validatePayeeAccount(@Body body: ValidateAccountRequest): ValidateAccountResponse
}
