/*
 * Removes a product from favorites from the brand page and sends product pairs with a refreshed
 * favorite flag to the paginator, following the same steps as adding to favorites.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.buildConfig.updateMainProductsFavState

fun BrandInfoViewModel.deleteFromFavorites(product: MainProductModel) {
    viewModelScope.launch {
        val productId = product.id
        val index = brandInfoViewState.productPairs.getElementIndex(product)
        val params = DeleteProductFromFavoriteParams(
            itemsCount = product.itemsCount,
            index = index,
            productId = productId,
            null,
            analyticsPage = AnalyticsInfoPages.BRAND,
        )

        deleteProductFromFavoriteUseCase(params)
            .onSuccess {
                // The success value is negated before use, while the add path passes it unchanged,
                // so the flag written into the pairs is the opposite of the use case's result.
                paginator.onItemsLoaded(
                    updateMainProductsFavState(
                        productId,
                        brandInfoViewState.productPairs,
                        !it,
                    ),
                )
            }
    }
}
