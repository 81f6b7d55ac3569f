/*
 * Adds a search-result product to favorites. On success, its favorite flag is rewritten in
 * productPairs and the updated list is fed back into the pagination source.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.favoritesnew.domain.usecase.AddProductToFavoriteParams
import ru.renrevia.utils.buildConfig.updateMainProductsFavState
import ru.renrevia.utils.getElementIndex

internal suspend fun SearchGoodsViewModel.addToFavorites(product: MainProductModel) {
  val productId = product.id
  val index = currentState.productPairs.getElementIndex(product)
  // Arguments are positional: items count, list index, product id, a null slot and the search
  // page.
  addProductToFavoriteUseCase(
    AddProductToFavoriteParams(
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
      isFavorite,
    )
    // currentState is read inside the callback, so the list as it stands after the request is the
    // one updated.
    paginationSource.onItemsLoaded(products)
  }
}
