/*
 * Unsubscribes from a product in the buy-together list of the view model's analogForProduct, then
 * updates that list. It builds UnsubscribeProductParams with pageContext "Item/BuyTogether" and
 * calls unsubscribeUseCase. Only on success does it rewrite buyTogetherGoods and refresh the view
 * state.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.filterAnalogsBySubscription
import ru.renrevia.utils.indexOfProduct

class UnsubscribeBuyTogetherGood(
    private val viewModel: ProductCardViewModelKmm,
    private val product: ShortProductModel
) {
    suspend operator fun invoke() {
        val buyTogetherGoods = viewModel.analogForProduct?.buyTogetherGoods
        // actionContext is the product's index in buyTogetherGoods, or 0 when analogForProduct or
        // that list is null.
        val params = UnsubscribeProductParams(
            actionContext = buyTogetherGoods?.indexOfProduct(product) ?: 0,
            actionType = 8,
            subscribedToId = product.id,
            subscribedToType = null,
            pageContext = "Item/BuyTogether",
            screen = AnalyticsInfoPages.PRODUCT
        )
        // The flag is negated before filtering, so unsubscribed = true reaches
        // filterAnalogsBySubscription as false. A null analogForProduct stays null, and a null
        // buyTogetherGoods list becomes empty.
        viewModel.unsubscribeUseCase(params)
            .onSuccess { unsubscribed ->
                viewModel.analogForProduct = viewModel.analogForProduct?.copy(
                    buyTogetherGoods = viewModel.analogForProduct
                        ?.buyTogetherGoods
                        ?.let { filterAnalogsBySubscription(!unsubscribed, product.id, it) }
                        ?: emptyList()
                )
                viewModel.refreshState()
            }
    }
}
