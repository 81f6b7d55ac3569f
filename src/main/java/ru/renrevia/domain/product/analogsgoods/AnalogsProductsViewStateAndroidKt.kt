/*
 * Maps shared analog-products state to its Android form, copying fields positionally in
 * constructor order.
 */
package ru.renrevia.domain.product.analogsgoods

import ru.renrevia.domain.product.analogsproducts.AnalogsProductsViewState

fun AnalogsProductsViewState.toAndroid() = AnalogsProductsViewStateAndroid(
    isLoading,
    endReached,
    moreProductLoading,
    productPairs
)
