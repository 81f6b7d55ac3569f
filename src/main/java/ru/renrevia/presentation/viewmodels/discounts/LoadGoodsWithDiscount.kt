/*
 * Requests the first ten products from offset zero with only the onlyDiscount flag set; keyword
 * and product group filters stay null.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.feature.core.data.model.PagedListContainerResponse

internal suspend fun MainDiscountsViewModel.loadGoodsWithDiscount(): Result<PagedListContainerResponse> {
    return productRepository.getProducts(
        skip = 0,
        limit = 10,
        searchKeyword = null,
        needOnlyVit = false,
        onlyDiscount = true,
        onlyWithVitRedeemable = false,
        productGroupId = null
    )
}
