/*
 * Requests the first ten products from offset zero with only onlyWithVitRedeemable set;
 * onlyDiscount, needOnlyVit, keyword and group filters are all off.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.feature.core.data.model.PagedListContainerResponse

internal suspend fun MainDiscountsViewModel.loadDiscountOnlyGoods(): Result<PagedListContainerResponse> {
    return productRepository.getProducts(
        skip = 0,
        limit = 10,
        searchKeyword = null,
        needOnlyVit = false,
        onlyDiscount = false,
        onlyWithVitRedeemable = true,
        productGroupId = null
    )
}
