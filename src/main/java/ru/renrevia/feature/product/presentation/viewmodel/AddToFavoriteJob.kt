package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams

internal class AddToFavoriteJob(
    private val viewModel: ProductCardViewModel,
) {
    suspend operator fun invoke() {
        // Without a loaded good there is nothing to add, so the job stops.
        val goodId = viewModel.vendorState().good?.id ?: return
        val result = viewModel.addProductToFavoriteUseCase.addToFavorites(
            AddProductToFavoriteParams(
                quantity = 1,
                pageIndexBeforeAdd = 1,
                itemId = goodId,
                directoryId = null,
                pageName = AnalyticsInfoPages.PRODUCT,
            ),
        )
        // Favorite state changes only on success with a non-null result; a failure or null result
        // leaves it unchanged.
        if (result.isSuccess) {
            viewModel.updateFavoriteState(
                goodId,
                result.getOrNull() ?: return,
            )
        }
    }
}
