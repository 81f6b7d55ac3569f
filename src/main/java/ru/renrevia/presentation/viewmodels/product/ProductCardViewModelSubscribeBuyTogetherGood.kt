/*
 * Subscribes the user to a buy-together product and, on success, writes the returned flag into
 * that product's entry in the buy-together list of the product info state. It follows the same
 * steps as the analog subscription. Only the list it reads, the source string sent with the
 * request and the field written back differ.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.applySubscription
import ru.renrevia.utils.indexOfProduct

suspend fun ProductCardViewModel.subscribeBuyTogetherGood(product: ShortProductModel) {
    val buyTogetherGoods = productInfoFlow.value.analogInfoModel?.buyTogetherGoods
    // A null buy-together list gives position 0, and the request is still sent.
    val position = buyTogetherGoods?.indexOfProduct(product) ?: 0

    val params = SubscribeProductParams(
        position = position,
        countActionsImage = 8,
        productId = product.id,
        source = "Item/BuyTogether",
        pageType = AnalyticsInfoPages.PRODUCT
    )

    subscribeProductUseCase(params).onSuccess { isSubscribed ->
        // If analogInfoModel is null, it stays null and nothing is written. The new list comes
        // from the current value at update time.
        productInfoFlow.update { productInfo ->
            val analogInfoModel = productInfo.analogInfoModel
            // A null list inside a present analogInfoModel becomes an empty list through orEmpty.
            val newBuyTogetherGoods = analogInfoModel?.buyTogetherGoods?.let {
                applySubscription(
                    isSubscribed,
                    product.id,
                    it
                )
            }.orEmpty()
            productInfo.copy(
                analogInfoModel = analogInfoModel?.copy(
                    buyTogetherGoods = newBuyTogetherGoods
                )
            )
        }
    }
}
