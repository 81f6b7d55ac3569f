/*
 * Contract for cart data access in which every suspend call returns a kotlin Result, so failures
 * reach callers as values rather than thrown exceptions. Three mutable properties hold cached data
 * (items, the may-be-interesting block and vitamins info), and both implementations and callers
 * read and write them. Nothing here guards them against concurrent writes. The update, vitamins,
 * promo code and removal calls each return a full CartResponse, so callers can replace their cart
 * view from the result.
 */
package ru.renrevia.domain.cart

import ru.renrevia.feature.maybeinteresting.data.model.KtorMayBeInterestingResponse
import ru.renrevia.feature.core.data.model.VitaminsInfoResponse
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.KtorPutOrderResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.data.model.ShortCartResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.data.core.model.cart.body.KtorCartUpdateBody

interface ICartRepository {
    /**
     * Typed as List<Any?>, so elements may be of any type or null and readers must check each
     * element's type.
     */
    var items: List<Any?>
    var mayBeInteresting: KtorMayBeInterestingResponse?
    var vitaminsInfo: VitaminsInfoResponse?

    suspend fun loadCartSnapshot(): Result<CartResponse>
    suspend fun refreshCart(): Result<KtorPutOrderResponse>
    suspend fun loadCartSummary(): Result<String>
    suspend fun loadProduct(id: String): Result<List<CartProductModelResponse>>
    suspend fun updateCart(body: KtorCartUpdateBody): Result<CartResponse>
    suspend fun addItem(itemData: String, additional: String): Result<KtorMayBeInterestingResponse>
    /**
     * The Result may succeed with a null value, so success alone does not mean a page was
     * returned.
     */
    suspend fun loadCartPage(subCategoryId: Int): Result<PagedListContainerResponse?>
    /**
     * Takes a page number as well as the subcategory, and may also succeed with a null value.
     */
    suspend fun loadRecommendations(page: Int, subCategoryId: Int): Result<PagedListContainerResponse?>
    suspend fun loadVitaminsInfo(): Result<ShortCartResponse?>
    suspend fun useVitamins(body: CartUseVitaminsRequest): Result<CartResponse>
    suspend fun applyPromoCode(body: CartPromoCodeRequest): Result<CartResponse>
    suspend fun removeItem(id: String): Result<CartResponse>
    /**
     * Resolves to a list rather than a single product, even though it is looked up by one id.
     */
    suspend fun loadTopRecommendedProducts(): Result<List<ProductResponse>>
    suspend fun clearCart(): Result<Unit>
}
