/*
 * On a subscribe click, calls unsubscribeUseCase with SubscribeProductParams for the item's
 * position in productPairs. On success, it applies the returned value to that product's
 * subscription in productPairs and pushes the list to paginationSource. Failure changes nothing.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateProductSubscription
import ru.renrevia.utils.findProductIndex

internal suspend fun BrandInfoViewModel.subscribeClick(item: MainProductModel) {
    val listIndex = findProductIndex(getInfoViewState().productPairs, item)
    val result = unsubscribeUseCase(
        SubscribeProductParams(
            listIndex = listIndex,
            parentPageIndex = 24,
            productId = item.id,
            null,
            null,
            infoPageType = AnalyticsInfoPages.BRAND
        )
    )
    if (result.isSuccess) {
        // productPairs is read again after the suspending call, so the latest list is updated.
        val productList = result.getOrThrow().updateProductSubscription(
            productId = item.id,
            productPairs = getInfoViewState().productPairs
        )
        paginationSource.updateItems(productList)
    }
}
