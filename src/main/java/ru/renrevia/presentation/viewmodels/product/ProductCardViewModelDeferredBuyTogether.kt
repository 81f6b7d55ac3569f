package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.core.model.product.PagedListContainerResponse

suspend fun ProductCardViewModel.deferredBuyTogether(productId: String): PagedListContainerResponse? {
 // Fetches only the first page of 10; a failure yields null, not an error.
 return productRepository.getBuyTogether(
  idGood = productId,
  pageIndex = 0,
  pageSize = 10
 ).getOrNull()
}
