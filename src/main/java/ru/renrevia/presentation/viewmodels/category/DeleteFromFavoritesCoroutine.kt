/*
 * Removes a brand-screen product from favorites, and on success pushes an updated list to the
 * pagination source with that product's favorite flag changed.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.utils.buildConfig.applyFavoriteState
import ru.renrevia.utils.findProductIndex

internal suspend fun BrandInfoViewModel.deleteFromFavoritesCoroutine(product: MainProductModel) {
    val index = findProductIndex(products = infoViewState.products, product = product)
    // The returned boolean is negated before it is applied, so a true result marks the product as
    // not favorite. A failed call leaves the list untouched.
    subscribeUseCase(
        params = DeleteProductFromFavoriteParams(
            totalItems = product.itemsCount,
            location = AnalyticsInfoPages.BRAND,
            indexInList = index,
            pid = product.id,
            blockId = null
        )
    ).onSuccess { isFavorite ->
        paginationSource.updateProducts(
            newList = applyFavoriteState(
                isFavorite = !isFavorite,
                pid = product.id,
                products = infoViewState.products,
            )
        )
    }
}
