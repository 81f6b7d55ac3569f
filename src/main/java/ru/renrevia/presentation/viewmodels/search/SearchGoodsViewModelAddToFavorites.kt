/*
 * Marks a search-result product as favorite: the product's index in the current pairs is sent with
 * its id and item count for analytics, and the flag the use case returns is written into the
 * matching product in the pairs, which then replace the paginator's items.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.usecases.favorite.parammodel.AddProductToFavoriteParams
import ru.renrevia.utils.buildConfig.updateFavoriteInList
import ru.renrevia.utils.indexOfProduct

/**
 * Add products to favorites
 */
internal suspend fun SearchGoodsViewModel.addToFavorites(product: MainProductModel) {
    val indexProductForAnalyticsInfo = indexOfProduct(
        products = state.value.productPairs,
        product = product
    )
    // The returned flag is passed on as it is, whether true or false.
    addProductToFavoriteUseCase(
        params = AddProductToFavoriteParams(
            product.itemsCount,
            indexProductForAnalyticsInfo,
            product.id,
            null,
            AnalyticsInfoPages.SEARCH
        )
    ).onSuccess { isFavorite ->
        paginator.updateItems(
            list =
            updateFavoriteInList(
                isFavorite = isFavorite,
                productId = product.id,
                currentProducts = state.value.productPairs
            )
        )

    }
}
