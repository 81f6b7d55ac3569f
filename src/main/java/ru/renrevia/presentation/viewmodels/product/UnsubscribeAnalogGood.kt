/*
 * Unsubscribes from a product in the analogs list of the view model's analogForProduct, then
 * updates that list. It sends UnsubscribeProductParams through unsubscribeUseCase. On success it
 * rewrites analogs via filterAnalogsBySubscription and calls refreshState.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.filterAnalogsBySubscription
import ru.renrevia.utils.indexOfProduct

class UnsubscribeAnalogGood(
    private val viewModel: ProductCardViewModelKmm,
    private val product: ShortProductModel
) {
    suspend operator fun invoke() {
        val analogs = viewModel.analogForProduct?.analogs
        // actionContext is the product's position in analogs, or 0 when analogForProduct or
        // analogs is null.
        val params = UnsubscribeProductParams(
            actionContext = analogs?.indexOfProduct(product) ?: 0,
            actionType = 8,
            subscribedToId = product.id,
            subscribedToType = null,
            pageContext = "/Search/GetAnalogsForGood",
            screen = AnalyticsInfoPages.PRODUCT
        )
        // The filter receives the inverted result: unsubscribed = true passes false. A null
        // analogForProduct stays null, and a null analogs list becomes empty.
        viewModel.unsubscribeUseCase(params)
            .onSuccess { unsubscribed ->
                viewModel.analogForProduct = viewModel.analogForProduct?.copy(
                    analogs = viewModel.analogForProduct
                        ?.analogs
                        ?.let { filterAnalogsBySubscription(!unsubscribed, product.id, it) }
                        ?: emptyList()
                )
                viewModel.refreshState()
            }
    }
}
