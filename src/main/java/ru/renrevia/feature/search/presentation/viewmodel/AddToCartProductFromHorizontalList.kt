package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.toAddToCartProductInfo
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.utils.applyCartItemStates
import ru.renrevia.utils.getElementIndex

internal suspend fun SearchGoodsViewModel.addToCartProductFromHorizontalList(product: ShortProductModel) {
  // Snapshot taken before the request, used for the index. On success the cart states are applied
  // to the current horizontalListGoods, so changes made meanwhile are kept.
  val products = currentState.horizontalListGoods
  val index = products.getElementIndex(product)
  val placeType = getRequestUrl()
  addProductToCartUseCase(
    AddProductToCartParams(
      page = AnalyticsInfoPages.SEARCH,
      product = product.toAddToCartProductInfo(),
      placeType = placeType,
      index = index,
    ),
  ).onSuccess { cart ->
    val newProducts = (cart ?: return@onSuccess).applyCartItemStates(currentState.horizontalListGoods)
    // Unlike the main list, the horizontal list is stored straight in state, not in the paginator.
    state.value = currentState.copy(horizontalListGoods = newProducts)
  }
}
