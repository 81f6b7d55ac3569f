/*
 * Fetches the first page of up to ten analogs for a product, returning null on failure.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.data.model.PagedListContainerResponse

suspend fun ProductCardViewModel.deferredAnalogs(productId: String): PagedListContainerResponse? {
 return productRepository.getProductAnalogs(
  id = productId,
  page = 0,
  pageSize = 10
 ).getOrNull()
}
