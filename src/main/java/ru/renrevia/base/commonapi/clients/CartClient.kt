/*
 * Reads and changes the user's cart. Both reads take an optional userId, which is dropped when
 * null. Every write, including promo-code removal, answers with the full cart, so callers can
 * refresh their state from the reply instead of reading the cart again.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.CartShortInfoResponse
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.cart.data.model.request.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUpdateRequest
import ru.renrevia.screen.cart.data.model.request.CartUseVitaminsRequest
import ru.renrevia.screen.waitlist.data.CartNotifyAppearanceRequest

interface CartClient {
    @GET("/Cart/ShortInfo")
    fun getCartShortInfo(
        @Query("userId") userId: String? = null
    ): Single<CartShortInfoResponse>

    @GET("/Cart")
    fun getCart(
        @Query("userId") userId: String? = null
    ): Single<FullCartResponse>

    @PUT("/Cart")
    fun putCart(
        @Body cartUpdateRequest: CartUpdateRequest
    ): Single<FullCartResponse>

    /**
     * Removing a promo code is a DELETE with the code in the query, while adding one sends it in a
     * PUT body.
     */
    @DELETE("/Cart/PromoCode")
    fun deleteCartPromoCode(
        @Query("promoCode") promoCode: String
    ): Single<FullCartResponse>

    @PUT("/Cart/PromoCode")
    fun putCartPromoCode(
        @Body request: CartPromoCodeRequest
    ): Single<FullCartResponse>

    @PUT("/Cart/UseVitamins")
    fun putCartUseVitamins(
        @Body request: CartUseVitaminsRequest
    ): Single<FullCartResponse>

    /**
     * A waitlist request also answers with the whole cart.
     */
    @PUT("/Cart/NotifyAppearance")
    fun putCartNotifyAppearance(
        @Body request: CartNotifyAppearanceRequest
    ): Single<FullCartResponse>
}
