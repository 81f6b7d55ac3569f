/*
 * Refreshes the product card's group, vendor and review data through productRepository, then
 * merges them into productInfoFlow's current state.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.data.product.models.productCard.getProductId

internal suspend fun ProductCardViewModel.reloadReviewsInfo() {
    val code = productCodeState.productCode ?: ""
    val groupResult = productRepository.getGroupInfo(code).getOrNull()
    // Takes the current product's id first, then one derived from the group result, else an empty
    // string.
    val groupId = currentProductInfo().id ?: groupResult?.let { getProductId(it) } ?: ""
    val vendorResult = productRepository.getVendor(groupId).getOrNull()
    vendorsById[vendorResult?.id] = vendorResult
    val reviews = loadReviews(groupId)

    // Replaces only the group, vendor and throughBanners fields, keeping the rest.
    productInfoFlow.update {
        it.copy(
            productInfo = it.productInfo.copy(
                groupInfoResponse = groupResult,
                selectedProductResponse = vendorResult,
            ),
            throughBanners = reviews,
        )
    }
}
