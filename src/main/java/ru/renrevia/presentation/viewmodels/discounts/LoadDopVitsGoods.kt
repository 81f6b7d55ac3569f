/*
 * Requests the first ten products from offset zero with every filter off: no keyword, no group,
 * and all three boolean flags false.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.feature.core.data.model.PagedListContainerResponse

internal suspend fun MainDiscountsViewModel.loadDopVitsGoods(): Result<PagedListContainerResponse> {
    return productRepository.getProducts(
        skip = 0,
        limit = 10,
        searchKeyword = null,
        needOnlyVit = false,
        onlyDiscount = false,
        onlyWithVitRedeemable = false,
        productGroupId = null
    )
}
