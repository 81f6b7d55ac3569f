/*
 * Removes the selected product from favorites through the delete use case and updates the view
 * state only when the call succeeds.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.usecases.favorite.parammodel.DeleteProductFromFavoriteParams

suspend fun ProductCardViewModel.deleteFromFavoriteProduct() {
    // Without a selected product response there is no id, so the request is skipped.
    val savedId = currentProductInfoModel().selectedProductResponse?.id ?: return
    val params = DeleteProductFromFavoriteParams(
        cameFeatured = 1,
        isAddToFavorite = 1,
        savedId = savedId,
        isAuthNeeded = null,
        currentPage = AnalyticsInfoPages.PRODUCT
    )

    val result = deleteFromFavoriteUseCase(params)
    if (result.isSuccess) {
        // The favorite flag stored is the negation of the use case's boolean result.
        updateFavoriteState(savedId, !result.getOrThrow())
    }
}
