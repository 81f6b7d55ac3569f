/*
 * Sends a subscribe request for a product in the paged search results through analogsUseCase. On
 * success, it writes the new subscription flag into productPairs through the paginator.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateSubscribedList
import ru.renrevia.utils.findProductIndex

internal suspend fun subscribeClick(viewModel: SearchGoodsViewModel, product: MainProductModel) {
    // The index comes from the state before the request suspends, and it is sent with the request.
    val index = findProductIndex(viewModel.currentState.productPairs, product)
    val result = viewModel.analogsUseCase.invoke(
        SubscribeProductParams(
            index = index,
            categoryCode = 24,
            productId = product.id,
            page = AnalyticsInfoPages.SEARCH
        )
    )

    // On failure the list stays unchanged and the error is dropped.
    if (result.isSuccess) {
        val subscribeProductResponse = result.getOrThrow()

        // The response flag is passed as is. The unsubscribe path negates its own response.
        val updatedResult =
            updateSubscribedList(
                subscribeProductResponse,
                product.id,
                viewModel.currentState.productPairs
            )
        viewModel.paginator.update(updatedResult)
    }
}
