/*
 * Declares the cart operations the domain layer relies on: reactive local quantity and count
 * streams, a synchronous per-product quantity, and server calls that each return the full cart
 * after a change, vitamin use or promo code edit.
 */
package ru.renrevia.cart.domain

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.data.core.model.cart.body.CartUpdateItem

interface CartItemRepository {

    fun getCartQuantityFlow(productId: String): Flowable<Int?>

    /**
     * Unlike the Flowable above, returns its value directly rather than as a stream.
     */
    fun getCartQuantity(productId: String): Int

    val cartCount: Flowable<Int?>

    val cartItems: Observable<List<CartItem>>

    fun getServerCart(): Single<FullCartResponse>

    fun putCart(items: List<CartUpdateItem>): Single<FullCartResponse>

    fun changeQuantity(items: List<CartItem>): Single<FullCartResponse>

    fun setQuantity(items: List<CartItem>): Single<FullCartResponse>

    fun getBranchSaleLimit(): Int?

    fun clearCart(): Single<FullCartResponse>

    fun clearProductFromCart(productId: String): Single<Unit>

    fun isLogedIn(): Single<Boolean>

    fun putCartUseVitamins(vitaminAmount: Int?): Single<FullCartResponse>

    fun putCartPromoCode(promoCode: String): Single<FullCartResponse>

    fun deleteCartPromoCode(promoCode: String): Single<FullCartResponse>
}
