/*
 * Adds a product to favorites from the brand page, tagging the request with its index and the
 * brand analytics page, then sends product pairs carrying the returned favorite state to the
 * paginator.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.buildConfig.updateMainProductsFavState

fun BrandInfoViewModel.addToFavorites(product: MainProductModel) {
    viewModelScope.launch {
        val productId = product.id
        val index = brandInfoViewState.productPairs.getElementIndex(product)
        val params = AddProductToFavoriteParams(
            itemsCount = product.itemsCount,
            index = index,
            productId = productId,
            null,
            analyticsPage = AnalyticsInfoPages.BRAND,
        )

        // Only the success branch is handled, so on failure the shown list keeps its old favorite
        // state.
        addProductToFavoriteUseCase(params)
            .onSuccess {
                paginator.onItemsLoaded(
                    updateMainProductsFavState(productId, brandInfoViewState.productPairs, it),
                )
            }
    }
}
