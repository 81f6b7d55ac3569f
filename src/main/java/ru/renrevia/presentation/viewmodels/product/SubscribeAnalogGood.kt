/*
 * Subscribes to a product from the analogs list held in the view model's analogForProduct, then
 * updates that list. It builds SubscribeProductParams and calls subscribeUseCase. Only on success
 * does it rewrite analogs through filterAnalogsBySubscription and refresh the view state.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.filterAnalogsBySubscription
import ru.renrevia.utils.indexOfProduct

class SubscribeAnalogGood(
    private val viewModel: ProductCardViewModelKmm,
    private val product: ShortProductModel
) {
    suspend operator fun invoke() {
        val analogs = viewModel.analogForProduct?.analogs
        // When analogForProduct or its analogs list is null, actionContext falls back to 0.
        val params = SubscribeProductParams(
            actionContext = analogs?.indexOfProduct(product) ?: 0,
            actionType = 8,
            subscribedToId = product.id,
            subscribedToType = null,
            pageContext = "/Search/GetAnalogsForGood",
            screen = AnalyticsInfoPages.PRODUCT
        )
        // If analogForProduct is null, copy is skipped and it stays null. If only analogs is null,
        // the list becomes empty.
        viewModel.subscribeUseCase(params)
            .onSuccess { subscribed ->
                viewModel.analogForProduct = viewModel.analogForProduct?.copy(
                    analogs = viewModel.analogForProduct
                        ?.analogs
                        ?.let { filterAnalogsBySubscription(subscribed, product.id, it) }
                        ?: emptyList()
                )
                viewModel.refreshState()
            }
    }
}
