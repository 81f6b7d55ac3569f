/*
 * Declares the data contract the cart use cases depend on. Suspend calls return Kotlin Result
 * values for loading, updating, clearing and sharing the cart. Plain getter and saver pairs keep
 * vitamins, weekend and may-be-interesting data in a cache outside the network calls. putCart and
 * the promo-code and vitamins calls return the updated CartResponse, while clearCart returns only
 * Unit.
 */
package ru.renrevia.feature.cart.domain.repository

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.feature.core.data.model.CartPromoCodeRequest
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.CartUseVitaminsRequest
import ru.renrevia.feature.core.data.model.KtorCartUpdateBody
import ru.renrevia.feature.core.data.model.KtorPutOrderResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.feature.core.data.model.ShortCartResponse
import ru.renrevia.feature.core.data.model.VitaminsInfoResponse
import ru.renrevia.feature.core.domain.model.WeekendModel
import ru.renrevia.feature.maybeinteresting.data.model.KtorMayBeInterestingResponse

interface ICartRepository {
    suspend fun getCart(request: AnalyticInfoRequest): Result<CartResponse>

    suspend fun getShortCartInfo(): Result<ShortCartResponse?>

    /**
     * Counterpart of saveInCacheVitaminsInfo. The return type is nullable, so callers must handle
     * the case where no cached value is available.
     */
    fun getAndRemoveCachedVitaminsInfo(): VitaminsInfoResponse?

    fun saveInCacheVitaminsInfo(vitaminsInfoResponse: VitaminsInfoResponse)

    /**
     * Pairs with getAndRemoveWeekendsInfo. That getter's nullable list lets callers tell whether
     * anything was cached.
     */
    fun saveInCacheWeekendsInfo(list: List<WeekendModel>)

    fun getAndRemoveWeekendsInfo(): List<WeekendModel>?

    fun getAndRemoveCachedMayBeInterestingResponse(): KtorMayBeInterestingResponse?

    fun saveInCacheMayBeInterestingResponse(mayBeInterestingResponse: KtorMayBeInterestingResponse)

    /**
     * This is the single write path used by the add, add-shared and defer use cases. The body
     * carries a list of items plus optional analytics info.
     */
    suspend fun putCart(
        cartUpdateBody: KtorCartUpdateBody
    ): Result<CartResponse>

    suspend fun loadTopRecommendedProducts(): Result<List<ProductResponse>>

    suspend fun loadMayBeInteresting(pageType: String, placeType: String): Result<KtorMayBeInterestingResponse>

    /**
     * page and pageSize go through unchanged. The default loadRecentlyViewedProductsFirstPage
     * below treats page 0 as the first page.
     */
    suspend fun loadRecommendedProducts(
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse?>

    suspend fun loadRecentlyViewedProducts(
        page: Int,
        pageSize: Int
    ): Result<PagedListContainerResponse?>

    /**
     * The default body asks for page 0 with a page size of 10, so implementations do not need to
     * override it.
     */
    suspend fun loadRecentlyViewedProductsFirstPage() =
        loadRecentlyViewedProducts(0, 10)

    suspend fun createOrder(): Result<KtorPutOrderResponse>

    suspend fun clearCart(): Result<Unit>

    suspend fun putCartPromoCode(
        cartPromoCodeRequest: CartPromoCodeRequest
    ): Result<CartResponse>

    suspend fun deleteCartPromoCode(code: String): Result<CartResponse>

    suspend fun putCartUseVitamins(
        cartUseVitaminsRequest: CartUseVitaminsRequest
    ): Result<CartResponse>

    /**
     * The Result wraps a nullable String, so a successful call may still carry no link.
     */
    suspend fun generateShareCartLink(): Result<String?>

    suspend fun loadShareCartByLink(link: String): Result<List<CartProductModelResponse>>

}
