/*
 * Adds a product to favorites through the use case. On success, the returned flag goes into both
 * the favorite cache and the screen state. A null id or a failed result changes nothing.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams

internal suspend fun addToFavorite(viewModel: ProductCardViewModelKmm, productId: String?) {
    if (productId == null) return

    val params = AddProductToFavoriteParams(
        1,
        1,
        productId,
        null,
        AnalyticsInfoPages.PRODUCT
    )
    val result = viewModel.addProductToFavoriteUseCase(params)
    if (result.isSuccess) {
        val isFavorite = result.getOrThrow()
        viewModel.updateFavoriteCache(productId, isFavorite)
        viewModel.screenState.update {
            it.copy(isFavorite = isFavorite)
        }
    }
}
