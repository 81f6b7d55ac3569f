/*
 * Subscribes to a product from the buy-together list in the view model's analogForProduct, then
 * updates that list. It sends SubscribeProductParams through subscribeUseCase. On success it
 * rewrites buyTogetherGoods with filterAnalogsBySubscription and calls refreshState.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.filterAnalogsBySubscription
import ru.renrevia.utils.indexOfProduct

class SubscribeBuyTogetherGood(
    private val viewModel: ProductCardViewModelKmm,
    private val product: ShortProductModel
) {
    suspend operator fun invoke() {
        val buyTogetherGoods = viewModel.analogForProduct?.buyTogetherGoods
        // actionContext is the product's position in buyTogetherGoods, or 0 when analogForProduct
        // or the list is null.
        val params = SubscribeProductParams(
            actionContext = buyTogetherGoods?.indexOfProduct(product) ?: 0,
            actionType = 8,
            subscribedToId = product.id,
            subscribedToType = null,
            pageContext = "Item/BuyTogether",
            screen = AnalyticsInfoPages.PRODUCT
        )
        // Only a successful result reaches this block. A null analogForProduct stays null, and a
        // null buyTogetherGoods list is replaced by an empty one.
        viewModel.subscribeUseCase(params)
            .onSuccess { subscribed ->
                viewModel.analogForProduct = viewModel.analogForProduct?.copy(
                    buyTogetherGoods = viewModel.analogForProduct
                        ?.buyTogetherGoods
                        ?.let { filterAnalogsBySubscription(subscribed, product.id, it) }
                        ?: emptyList()
                )
                viewModel.refreshState()
            }
    }
}
