/*
 * Subscribes to a product shown in the horizontal list, sending the endpoint URL as its query. On
 * success, it updates that product's flag in horizontalListGoods in the view-model state.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateSubscribedShortList
import ru.renrevia.utils.findShortProductIndex

internal suspend fun subscribeProductFromHorizontalList(
    viewModel: SearchGoodsViewModel,
    product: ShortProductModel
) {
    // The index is taken from this snapshot, before the request suspends.
    val products = viewModel.currentState.horizontalListGoods
    // The endpoint URL is read before the call and sent as the request's query.
    val extraInfo = viewModel.getEndpointUrl()
    val index = findShortProductIndex(products, product)
    val result = viewModel.analogsUseCase.invoke(
        SubscribeProductParams(
            index = index,
            categoryCode = 8,
            productId = product.id,
            query = extraInfo,
            page = AnalyticsInfoPages.SEARCH
        )
    )

    // On failure the state is left unchanged and the error is dropped.
    if (result.isSuccess) {
        val isInWishlist = result.getOrThrow()
        // The list is rebuilt from currentState read after the call, not from the earlier
        // snapshot, so changes made during the request are kept. The returned flag is negated
        // before it is applied to product.id.
        viewModel.updateState(
            viewModel.currentState.copy(
                horizontalListGoods = updateSubscribedShortList(!isInWishlist, product.id,
                    viewModel.currentState.horizontalListGoods)
            )
        )
    }
}
