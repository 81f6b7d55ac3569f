/*
 * Adds the selected product to favourites and records the outcome in the view model. Nothing
 * happens if no product is selected. A failed call, or a successful call with a null value, leaves
 * the favourite state unchanged.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams

internal class AddToFavoriteJob(
    private val viewModel: ProductCardViewModel,
) {
    suspend operator fun invoke() {
        val goodId = viewModel.productInfo.selectedProductResponse?.id ?: return
        val result = viewModel.addProductToFavoriteUseCase(
            AddProductToFavoriteParams(
                itemsCount = 1,
                index = 1,
                productId = goodId,
                analyticsPage = AnalyticsInfoPages.PRODUCT,
            ),
        )
        // Only a success with a non-null value reaches setFavState, because the elvis returns
        // first.
        if (result.isSuccess) {
            viewModel.setFavState(
                goodId,
                result.getOrNull() ?: return,
            )
        }
    }
}
