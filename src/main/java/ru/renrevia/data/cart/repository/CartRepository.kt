/*
 * Serves cart data by passing each suspend request to the injected CartDataSource and returning
 * that source's Result as is, with no caching or mapping. It also keeps three one-shot in-memory
 * slots, each a MutableStateFlow that starts at null: a may-be-interesting response, vitamins info
 * and an untyped list. A setter puts a value in its slot, and the matching getter takes it out, so
 * each value is read once. Call the setter before the getter, or the getter yields null.
 */
package ru.renrevia.data.cart.repository

import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.data.cart.api.cart.CartDataSource
import ru.renrevia.data.cart.model.KtorPutOrderRequestBody
import ru.renrevia.feature.maybeinteresting.data.model.KtorMayBeInterestingResponse
import ru.renrevia.feature.core.data.model.VitaminsInfoResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.data.core.model.cart.body.KtorCartUpdateBody
import ru.renrevia.domain.cart.ICartRepository

class CartRepository(
    private val dataSource: CartDataSource,
) : ICartRepository {

    /**
     * Holds a response handed from one caller to another; null means nothing is waiting or the
     * value was already taken.
     */
    private val mayBeInteresting =
        MutableStateFlow<KtorMayBeInterestingResponse?>(null)
    /**
     * Overwrites any value still unread, so only the latest set survives.
     */
    override fun setMayBeInteresting(response: KtorMayBeInterestingResponse) {
        this.mayBeInteresting.update {
            response
        }
    }

    private val vitaminsInfo =
        MutableStateFlow<VitaminsInfoResponse?>(null)

    private val weekends =
        MutableStateFlow<List<*>?>(null)
    override fun setItems(weekends: List<*>) {
        this.weekends.update {
            weekends
        }
    }

    override suspend fun getCart(): Result<Any?> {
        return dataSource.getCart()
    }

    /**
     * getAndUpdate returns the stored value and puts null in one atomic step, so if two callers
     * race, only one of them receives a non-null response.
     */
    override fun getMayBeInteresting(): KtorMayBeInterestingResponse? {
        return this.mayBeInteresting.getAndUpdate {
            null
        }
    }

    override suspend fun loadRecommendedProducts(page: Int, count: Int): Result<Any?> {
        return dataSource.loadRecommendedProducts(page, count)
    }

    override suspend fun getShortCartInfo(): Result<Any?> {
        return dataSource.getShortCartInfo()
    }

    override fun setVitaminsInfo(model: VitaminsInfoResponse) {
        this.vitaminsInfo.update {
            model
        }
    }

    override fun getVitaminsInfo(): VitaminsInfoResponse? {
        return this.vitaminsInfo.getAndUpdate {
            null
        }
    }

    /**
     * Sends a freshly built KtorPutOrderRequestBody with its constructor defaults, so no caller
     * data goes into the order request.
     */
    override suspend fun createOrder(): Result<Any?> {
        val body = KtorPutOrderRequestBody()
        return dataSource.createOrder(body)
    }

    override suspend fun loadTopRecommendedProducts(): Result<Any?> {
        return dataSource.loadTopRecommendedProducts()
    }

    override suspend fun putCartUseVitamins(body: CartUseVitaminsRequest): Result<Any?> {
        return dataSource.putCartUseVitamins(body)
    }

    override suspend fun putCart(body: KtorCartUpdateBody): Result<Any?> {
        return dataSource.putCart(body)
    }

    override suspend fun putCartPromoCode(body: CartPromoCodeRequest): Result<Any?> {
        return dataSource.putCartPromoCode(body)
    }

    /**
     * Unlike the other requests, its success value is typed as Serializable rather than Any?.
     */
    override suspend fun generateShareCartLink(): Result<Serializable> {
        return dataSource.generateShareCartLink()
    }

    override suspend fun clearCart(): Result<Any?> {
        return dataSource.clearCart()
    }

    /**
     * Reads the list stored by setItems and clears it in the same step, so a second call returns
     * null.
     */
    override fun getItems(): List<*>? {
        return this.weekends.getAndUpdate {
            null
        }
    }

    override suspend fun deleteCartPromoCode(id: String): Result<Any?> {
        return dataSource.deleteCartPromoCode(id)
    }

    override suspend fun loadMayBeInteresting(productId: String, count: String): Result<Any?> {
        return dataSource.loadMayBeInteresting(productId, count)
    }

    override suspend fun loadRecentlyViewedProducts(page: Int): Result<Any?> {
        return dataSource.loadRecentlyViewedProducts(page)
    }

    override suspend fun loadShareCartByLink(link: String): Result<Any?> {
        return dataSource.loadShareCartByLink(link)
    }

}
