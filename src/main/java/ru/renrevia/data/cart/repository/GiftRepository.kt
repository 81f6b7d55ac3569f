/*
 * Implements the gift repository by passing each call on to GiftDataSource, and adds analytics
 * info when the caller gives only a count. Both the gift list and the minimum-price lookup go
 * through getListGifts, so they get the same result and failure handling from the data source.
 */
package ru.renrevia.data.cart.repository

import ru.renrevia.data.cart.api.gifts.GiftDataSource
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.domain.cart.IGiftRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

class GiftRepository(
    private val dataSource: GiftDataSource
) : IGiftRepository {
    /**
     * Builds the analytics request from the count with the cart-gift page, then makes the same
     * data-source call as the overload below.
     */
    override suspend fun addGiftToCart(giftId: String, count: Int): Result<Unit> {
        val analyticsInfo =
            AnalyticsInfoFactory.createAnalyticInfo(
                count = count,
                pages = AnalyticsInfoPages.CART_GIFT
            )

        return dataSource.addGiftToCart(giftId, analyticsInfo)
    }

    override suspend fun addGiftToCart(giftId: String, analyticsInfo: AnalyticInfoRequest): Result<Unit> {
        return dataSource.addGiftToCart(giftId, analyticsInfo)
    }

    // Price of the first gift in the list, or null when the list is empty or could not be loaded
    override suspend fun getMinPriceOfGift(): String? {
        return getListGifts().fold(
            onSuccess = { it.firstOrNull()?.price },
            onFailure = { null }
        )
    }

    override suspend fun getListGifts(): Result<List<ProductResponse>> {
        return dataSource.getListGifts()
    }
}
