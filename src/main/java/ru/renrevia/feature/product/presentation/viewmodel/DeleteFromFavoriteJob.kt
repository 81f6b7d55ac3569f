package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams

internal class DeleteFromFavoriteJob(
    private val viewModel: ProductCardViewModel,
) {
    suspend operator fun invoke() {
        // Without a loaded good there is nothing to remove, so the job stops.
        val goodId = viewModel.vendorState().good?.id ?: return
        val result = viewModel.deleteProductFromFavoriteUseCase.removeFromFavorites(
            DeleteProductFromFavoriteParams(
                quantity = 1,
                pageIndexBeforeAdd = 1,
                itemId = goodId,
                directoryId = null,
                pageName = AnalyticsInfoPages.PRODUCT,
            ),
        )
        // Only a successful, non-null result updates state; the value is negated first, so a true
        // result marks the good as not favorite.
        if (result.isSuccess) {
            viewModel.updateFavoriteState(
                goodId,
                !(result.getOrNull() ?: return),
            )
        }
    }
}
