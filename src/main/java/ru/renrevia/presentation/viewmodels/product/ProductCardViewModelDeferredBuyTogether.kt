/*
 * Fetches the first page, ten items, of buy-together products for a product; any failure yields
 * null instead of a result.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.data.model.PagedListContainerResponse

suspend fun ProductCardViewModel.deferredBuyTogether(productId: String): PagedListContainerResponse? {
 return productRepository.getBuyTogetherProducts(
  itemId = productId,
  page = 0,
  pageSize = 10
 ).getOrNull()
}
