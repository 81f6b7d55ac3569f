/*
 * Removes the selected product from favourites and updates the view model's favourite state on
 * success. It mirrors AddToFavoriteJob, except that it passes the negated result.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams

internal class DeleteFromFavoriteJob(
    private val viewModel: ProductCardViewModel,
) {
    suspend operator fun invoke() {
        val goodId = viewModel.productInfo.selectedProductResponse?.id ?: return
        val result = viewModel.deleteProductFromFavoriteUseCase(
            DeleteProductFromFavoriteParams(
                itemsCount = 1,
                index = 1,
                productId = goodId,
                analyticsPage = AnalyticsInfoPages.PRODUCT,
            ),
        )
        // A failure, or a success with a null value, returns without touching state. A true result
        // is stored as false.
        if (result.isSuccess) {
            viewModel.setFavState(
                goodId,
                !(result.getOrNull() ?: return),
            )
        }
    }
}
