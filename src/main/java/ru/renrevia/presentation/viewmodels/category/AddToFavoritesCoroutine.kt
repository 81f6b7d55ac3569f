/*
 * Marks a brand-screen product as favorite, and on success rewrites the list through the
 * pagination source so that the product carries the returned favorite flag.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.utils.buildConfig.applyFavoriteState
import ru.renrevia.utils.findProductIndex

internal suspend fun BrandInfoViewModel.addToFavoritesCoroutine(product: MainProductModel) {
    val index = findProductIndex(products = infoViewState.products, product = product)
    // The request carries the item count, list position and product id, with no block id. The
    // boolean result is applied unchanged to the entry whose id matches product.id. A failure
    // changes nothing.
    addToCartUseCase(
        params = AddProductToFavoriteParams(
            totalItems = product.itemsCount,
            location = AnalyticsInfoPages.BRAND,
            indexInList = index,
            pid = product.id,
            blockId = null
        )
    ).onSuccess { isFavorite ->
        paginationSource.updateProducts(
            newList = applyFavoriteState(
                isFavorite = isFavorite,
                pid = product.id,
                products = infoViewState.products,
            )
        )
    }
}
