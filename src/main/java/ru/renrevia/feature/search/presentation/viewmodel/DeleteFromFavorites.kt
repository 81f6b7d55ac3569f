/*
 * Removes a search-result product from favorites. On success, its flag is updated in productPairs
 * and the list is pushed back into the pagination source.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.favoritesnew.domain.usecase.DeleteProductFromFavoriteParams
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.getElementIndex

internal suspend fun SearchGoodsViewModel.deleteFromFavorites(product: MainProductModel) {
  val productId = product.id
  val index = currentState.productPairs.getElementIndex(product)
  // The success value is negated before it is written, so the stored flag is the inverse of what
  // the use case returns.
  deleteProductFromFavoriteUseCase(
    DeleteProductFromFavoriteParams(
      product.itemsCount,
      index,
      productId,
      null,
      AnalyticsInfoPages.SEARCH,
    ),
  ).onSuccess { isFavorite ->
    val products = updateMainProductsFavState(
      productId,
      currentState.productPairs,
      !isFavorite,
    )
    paginationSource.onItemsLoaded(products)
  }
}
