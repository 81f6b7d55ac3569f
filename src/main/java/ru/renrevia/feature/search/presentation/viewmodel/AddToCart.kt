/*
 * Adds a product from the main search list to the cart. The request carries the product's position
 * in productPairs. On success, the returned cart is marked into the list and the list is pushed
 * back into the pagination source.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.markCartItemsInList

internal suspend fun SearchGoodsViewModel.addToCart(product: MainProductModel) {
  val index = currentState.productPairs.getElementIndex(product)
  addProductToCartUseCase(
    AddProductToCartParams(
      product = product.toAddToCartProductInfo(),
      page = AnalyticsInfoPages.SEARCH,
      index = index,
    ),
  ).onSuccess { cart ->
    val products = (cart ?: return@onSuccess).markCartItemsInList(currentState.productPairs)
    // A null cart skips the update. currentState is read inside the callback, so the marks go onto
    // the list as it stands after the request.
    paginationSource.onItemsLoaded(products)
  }
}
