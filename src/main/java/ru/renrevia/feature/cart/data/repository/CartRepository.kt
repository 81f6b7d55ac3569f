/*
 * Gives the cart feature one access point. Most calls pass straight to CartDataSource and return
 * its Result unchanged. Three values (vitamins info, the may-be-interesting response and the
 * weekend list) are kept in memory, each in a MutableStateFlow. A save call overwrites the value,
 * and the matching get-and-remove call returns the current value and resets it to null in one
 * atomic step. A value must therefore be saved before it is read, and it can be read only once: a
 * second read, or a read with no prior save, yields null.
 */
package ru.renrevia.feature.cart.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.feature.cart.data.datasource.CartDataSource
import ru.renrevia.feature.cart.data.model.KtorPutOrderRequestBody
import ru.renrevia.feature.cart.domain.repository.ICartRepository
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

/**
 * Adds no error handling of its own; failures come back inside the data source's Result.
 */
internal class CartRepository(private val dataSource: CartDataSource) : ICartRepository {

    /**
     * Null means nothing is cached, or the last cached response was already taken.
     */
    private val mayBeInterestingResponse = MutableStateFlow<KtorMayBeInterestingResponse?>(null)

    private val vitaminsInfo = MutableStateFlow<VitaminsInfoResponse?>(null)

    private val weekendsInfo = MutableStateFlow<List<WeekendModel>?>(null)

    override suspend fun putCartUseVitamins(body: CartUseVitaminsRequest): Result<CartResponse> {
        return dataSource.putCartUseVitamins(body)
    }

    override suspend fun putCart(body: KtorCartUpdateBody): Result<CartResponse> {
        return dataSource.putCart(body)
    }

    override suspend fun getCart(analyticsInfo: AnalyticInfoRequest): Result<CartResponse> {
        return dataSource.getCart(analyticsInfo)
    }

    override suspend fun clearCart(): Result<Unit> {
        return dataSource.clearCart()
    }

    override suspend fun createOrder(): Result<KtorPutOrderResponse> {
        // The order request is always built with KtorPutOrderRequestBody's default constructor, so
        // callers cannot pass order details through this method.
        val body = KtorPutOrderRequestBody()
        return dataSource.createOrder(body)
    }

    override suspend fun putCartPromoCode(body: CartPromoCodeRequest): Result<CartResponse> {
        return dataSource.putCartPromoCode(body)
    }

    override suspend fun deleteCartPromoCode(promoCode: String): Result<CartResponse> {
        return dataSource.deleteCartPromoCode(promoCode)
    }

    override suspend fun loadTopRecommendedProducts(): Result<List<ProductResponse>> {
        return dataSource.loadTopRecommendedProducts()
    }

    override fun saveInCacheVitaminsInfo(model: VitaminsInfoResponse) {
        // update replaces any earlier value, so only the latest saved model is kept.
        vitaminsInfo.update { model }
    }

    override fun getAndRemoveCachedVitaminsInfo(): VitaminsInfoResponse? {
        // getAndUpdate swaps in null and returns the previous value atomically, so two concurrent
        // callers cannot both receive the same cached model: one gets it and the other gets null.
        return vitaminsInfo.getAndUpdate { null }
    }

    override fun saveInCacheMayBeInterestingResponse(response: KtorMayBeInterestingResponse) {
        mayBeInterestingResponse.update { response }
    }

    override fun getAndRemoveCachedMayBeInterestingResponse(): KtorMayBeInterestingResponse? {
        // Same take-once rule as the vitamins cache.
        return mayBeInterestingResponse.getAndUpdate { null }
    }

    override suspend fun loadMayBeInteresting(pageType: String, placeType: String): Result<KtorMayBeInterestingResponse> {
        return dataSource.loadMayBeInteresting(pageType, placeType)
    }

    override fun saveInCacheWeekendsInfo(weekends: List<WeekendModel>) {
        weekendsInfo.update { weekends }
    }

    override fun getAndRemoveWeekendsInfo(): List<WeekendModel>? {
        // Returns null if weekends were never saved or were already taken.
        return weekendsInfo.getAndUpdate { null }
    }

    override suspend fun getShortCartInfo(): Result<ShortCartResponse?> {
        return dataSource.getShortCartInfo()
    }


    /**
     * page and pageSize are forwarded as given, with no range checks here.
     */
    override suspend fun loadRecentlyViewedProducts(page: Int, pageSize: Int): Result<PagedListContainerResponse?> {
        return dataSource.loadRecentlyViewedProducts(page, pageSize)
    }

    override suspend fun loadRecommendedProducts(page: Int, pageSize: Int): Result<PagedListContainerResponse?> {
        return dataSource.loadRecommendedProducts(page, pageSize)
    }

    override suspend fun generateShareCartLink(): Result<String?> {
        return dataSource.generateShareCartLink()
    }

    override suspend fun loadShareCartByLink(key: String): Result<List<CartProductModelResponse>> {
        return dataSource.loadShareCartByLink(key)
    }
}
