/*
 * Removes a search-result product from favorites: its index in the current pairs goes with the
 * request for analytics, and on success the pairs are rebuilt with the product's new favorite flag
 * and handed to the paginator.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams
import ru.renrevia.utils.buildConfig.updateFavoriteInList
import ru.renrevia.utils.indexOfProduct

internal suspend fun SearchGoodsViewModel.deleteFromFavorites(product: MainProductModel) {
    val indexProductForAnalyticsInfo = indexOfProduct(
        products = state.value.productPairs,
        product = product
    )
    // The result is inverted, so a completed deletion (true) sets the flag to false, while false
    // leaves the product marked.
    deleteProductFromFavoriteUseCase(
        params = DeleteProductFromFavoriteParams(
            product.itemsCount,
            indexProductForAnalyticsInfo,
            product.id,
            null,
            AnalyticsInfoPages.SEARCH
        )
    ).onSuccess { isDeleted ->
        paginator.updateItems(
            list =
            updateFavoriteInList(
                isFavorite = !isDeleted,
                productId = product.id,
                currentProducts = state.value.productPairs
            )
        )
    }
}
