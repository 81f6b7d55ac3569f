/*
 * Adds the selected product to favorites through the favorite use case, then copies a successful
 * result into the view state.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams

suspend fun ProductCardViewModel.addToFavoriteProduct() {
    // Without a selected product response there is no id, so nothing is sent.
    val savedId = currentProductInfoModel().selectedProductResponse?.id ?: return
    val params = AddProductToFavoriteParams(
        cameFeatured = 1,
        isAddToFavorite = 1,
        savedId = savedId,
        isAuthNeeded = null,
        currentPage = AnalyticsInfoPages.PRODUCT
    )

    val result = addToFavoriteUseCase(params)
    if (result.isSuccess) {
        updateFavoriteState(savedId, result.getOrThrow())
    }
}
