/*
 * Switches the product card to another kit product. It takes the product details from the cache or
 * the repository, loads reviews, and writes both into state in one update.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

suspend fun ProductCardViewModel.changeSelectedKitProduct(productId: String) {
    // Missing entries are loaded and cached, a failed load is stored as null
    val good = selectedKitProducts[productId] ?: productRepository.getGoodVendor(productId)
        .getOrNull().also { selectedKitProducts[productId] = it }
    val reviews = loadAnalogs(productId)
    // A single update swaps the id, product details and reviews together and resets the review
    // sort to date, descending.
    mutableState.update { current ->
        current.copy(
            productInfo = current.productInfo.copy(id = productId, selectedProductResponse = good),
            sortType = ProductReviewSortType.ByDate,
            sortDirection = ProductReviewSortDirection.Desc,
            reviewsList = reviews
        )
    }
}
