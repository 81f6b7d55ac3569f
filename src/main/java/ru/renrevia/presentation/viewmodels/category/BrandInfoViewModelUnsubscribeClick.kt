/*
 * On an unsubscribe click, calls favoritesUseCase with UnsubscribeProductParams for the item's
 * position in productPairs. On success, it updates that product's subscription in freshly read
 * productPairs and pushes the list to paginationSource. Failure changes nothing.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateProductSubscription
import ru.renrevia.utils.findProductIndex

internal suspend fun BrandInfoViewModel.unsubscribeClick(item: MainProductModel) {
    val listIndex = findProductIndex(getInfoViewState().productPairs, item)
    val result = favoritesUseCase(
        UnsubscribeProductParams(
            listIndex = listIndex,
            parentPageIndex = 24,
            productId = item.id,
            null,
            null,
            infoPageType = AnalyticsInfoPages.BRAND
        )
    )
    if (result.isSuccess) {
        // The success value is negated before use, so true from the use case passes false to
        // updateProductSubscription.
        val productList = result.getOrThrow().not().updateProductSubscription(
            productId = item.id,
            productPairs = getInfoViewState().productPairs
        )
        paginationSource.updateItems(productList)
    }
}
