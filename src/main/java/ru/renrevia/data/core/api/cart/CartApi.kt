/*
 * Declares cart operations as suspend functions that each wrap their response in ResultOf:
 * updating the cart, its promo code and vitamins use, reading full or short cart state, clearing
 * it, creating an order, loading product lists and sharing a cart.
 */
package ru.renrevia.data.core.api.cart

import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.ShortCartResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUpdateRequest
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.data.core.model.order.KtorOrderBody
import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.ktor.ResultOf

interface CartApi {

    suspend fun putCart(bodyRequest: CartUpdateRequest): ResultOf<CartResponse>

    /**
     * userId defaults to null, so callers may omit it.
     */
    suspend fun getCart(userId: String? = null): ResultOf<CartResponse>

    suspend fun putCartPromoCode(bodyRequest: CartPromoCodeRequest): ResultOf<CartResponse>

    /**
     * Removal takes the promo code string directly, while adding one goes through a request body.
     */
    suspend fun deleteCartPromoCode(promoCode: String): ResultOf<CartResponse>

    suspend fun createOrder(body: KtorOrderBody): ResultOf<KtorPutOrderResponse>

    suspend fun putCartUseVitamins(bodyRequest: CartUseVitaminsRequest): ResultOf<CartResponse>

    suspend fun getShortCartInfo(): ResultOf<ShortCartResponse>

    suspend fun clearCart(): ResultOf<Unit>

    /**
     * Paging defaults to page 0 with 10 items; recommended products below default to 25 items.
     */
    suspend fun loadRecentlyViewedProducts(page: Int = 0, pageSize: Int = 10): ResultOf<PagedListContainerResponse>

    suspend fun loadRecommendedProducts(page: Int = 0, pageSize: Int = 25): ResultOf<PagedListContainerResponse>

    suspend fun loadTopRecommendedProducts(): ResultOf<List<ProductResponse>>

    suspend fun generateShareCartLink(): ResultOf<String>

    suspend fun loadShareCartByLink(key: String): ResultOf<List<CartProductModelResponse>>
}
