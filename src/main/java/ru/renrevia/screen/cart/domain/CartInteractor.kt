/*
 * Declares the cart use cases that screens call: login state, the announcement, the local cart
 * count and items, and the server cart, plus writes to that cart that each answer with the
 * server's full cart. Two members have default bodies built only on other members: checkPromocode
 * on putCartPromoCode, and addToCart on changeQuantity. An implementation therefore gets both by
 * supplying those two.
 */
package ru.renrevia.screen.cart.domain

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlin.Pair
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.screen.cart.domain.model.AnnouncementModel
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.product.domain.model.ProductInfo

interface CartInteractor {

    fun getAnnouncement(): Single<AnnouncementModel>

    /**
     * Check if logged in
     */
    fun isLoggedIn(): Single<Boolean>

    fun getCartCount(): Flowable<Int>

    fun getCartItems(): Observable<List<CartItem>>

    fun getServerCart(): Single<FullCartResponse>

    fun getServerCartWithFavorites(): Single<Pair<FullCartResponse, List<ProductInfo>>>

    fun putCart(items: List<CartUpdateItem>): Single<FullCartResponse>

    /**
     * The promoCodes list in this answer is what checkPromocode inspects, so the code just put
     * must appear there for it to be found.
     */
    fun putCartPromoCode(promoCode: String?): Single<FullCartResponse>

    /**
     * Puts the code into the server cart and answers whether the cart took it: Valid, or Invalid
     * with the code's hint from the cart.
     */
    fun checkPromocode(screen: String, promocode: String): Single<CheckPromocodeResolution> =
        putCartPromoCode(promocode).map { cart ->
            val code = cart.promoCodes?.firstOrNull { it.promoCode.equals(promocode, ignoreCase = true) }
            // A matching entry whose hasError is null counts as valid, and Valid keeps the
            // caller's spelling rather than the server's. For "SALE10" against an entry "sale10"
            // with no error, the result is Valid("SALE10"). A code absent from the cart gives
            // Invalid(null).
            if (code != null && code.hasError != true) CheckPromocodeResolution.Valid(promocode)
            else CheckPromocodeResolution.Invalid(code?.hint)
        }

    fun deleteCartPromoCode(promoCode: String): Single<FullCartResponse>

    fun putCartUseVitamins(vitaminAmount: Int?): Single<FullCartResponse>

    fun setQuantity(items: List<CartItem>): Single<FullCartResponse>

    fun changeQuantity(items: List<CartItem>): Single<FullCartResponse>

    /** Adds the items' quantities to what the cart already holds. */
    fun addToCart(items: List<CartItem>): Single<FullCartResponse> = changeQuantity(items)

    fun clear(): Single<FullCartResponse>

    fun clearProductFromCart(productId: String): Single<Unit>

    fun getSavedPromocode(): String

    fun savePromocode(it: String?)

    fun getNearestAutoDest():Maybe<AutoDestCommon>

    fun addToWaitingList(productId: String): Single<FullCartResponse>

    fun removeFromWaitingList(productId: String): Single<FullCartResponse>
}
