/*
 * Sends an unsubscribe request for a product in the paged search results through favoritesUseCase.
 * On success, it writes the negated response flag into productPairs through the paginator.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateSubscribedList
import ru.renrevia.utils.findProductIndex

internal suspend fun unsubscribeClick(viewModel: SearchGoodsViewModel, product: MainProductModel) {
    // The index comes from the state before the request suspends, and it is sent with the request.
    val index = findProductIndex(viewModel.currentState.productPairs, product)
    val result = viewModel.favoritesUseCase.invoke(
        UnsubscribeProductParams(
            index = index,
            categoryCode = 24,
            productId = product.id,
            page = AnalyticsInfoPages.SEARCH
        )
    )

    // On failure the list stays unchanged and the error is dropped.
    if (result.isSuccess) {
        val subscribeProductResponse = result.getOrThrow()

        // The response is negated here. The subscribe path passes its own response as is.
        val updatedResult =
            updateSubscribedList(
                !subscribeProductResponse,
                product.id,
                viewModel.currentState.productPairs
            )
        viewModel.paginator.update(updatedResult)
    }
}
