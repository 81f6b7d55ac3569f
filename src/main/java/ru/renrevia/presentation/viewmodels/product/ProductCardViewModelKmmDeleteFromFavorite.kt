/*
 * Removes a product from favourites through favoriteUseCase. On success, it updates both the
 * favourite bookkeeping and the screen state with the resulting flag.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams

private suspend fun ProductCardViewModelKmm.deleteFromFavorite(productId: String?) {
    // A null productId makes the whole call a no-op.
    if (productId != null) {
        val result = favoriteUseCase(
            DeleteProductFromFavoriteParams(
                1,
                1,
                productId,
                null,
                AnalyticsInfoPages.PRODUCT,
            )
        )
        // On failure, neither updateFavorite nor the screen state is touched.
        if (result.isSuccess) {
            // The use case's Boolean result is inverted, so a result of true leaves isFavorite
            // false and a result of false leaves it true.
            val isFavorite = !(result.getOrThrow() as Boolean)
            updateFavorite(productId, isFavorite)
            _screenState.update {
                it.copy(
                    isFavorite = isFavorite
                )
            }
        }
    }
}
