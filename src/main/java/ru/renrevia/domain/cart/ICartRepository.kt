package ru.renrevia.domain.cart

import ru.renrevia.feature.maybeinteresting.data.model.KtorMayBeInterestingResponse
import ru.renrevia.feature.core.data.model.VitaminsInfoResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.data.core.model.cart.body.KtorCartUpdateBody

/**
 * Every call returns Any?, so callers must cast and null-check each result themselves.
 */
interface ICartRepository {
    /**
     * These are public and mutable, so any holder can replace the cached values, and list elements
     * may be null.
     */
    var items: List<Any?>
    var mayBeInteresting: KtorMayBeInterestingResponse?
    var vitaminsInfo: VitaminsInfoResponse?

    suspend fun loadCartSnapshot(): Any?
    suspend fun refreshCart(): Any?
    suspend fun loadCartSummary(): Any?
    suspend fun loadProduct(id: String): Any?
    suspend fun updateCart(body: KtorCartUpdateBody): Any?
    suspend fun addItem(itemData: String, additional: String): Any?
    suspend fun loadCartPage(subCategoryId: Int): Any?
    suspend fun loadRecommendations(page: Int, subCategoryId: Int): Any?
    suspend fun loadVitaminsInfo(): Any?
    suspend fun useVitamins(body: CartUseVitaminsRequest): Any?
    suspend fun applyPromoCode(body: CartPromoCodeRequest): Any?
    suspend fun removeItem(id: String): Any?
    suspend fun clearCart(): Any?
    suspend fun checkout(): Any?
}
