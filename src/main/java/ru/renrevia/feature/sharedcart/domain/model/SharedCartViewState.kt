/*
 * Shared-cart screen snapshot: loading flags, add-to-cart button state, the products and a
 * selected-product count.
 */
package ru.renrevia.feature.sharedcart.domain.model

data class SharedCartViewState(
    val isLoading: Boolean,
    val isProductForAdd: Boolean,
    val isAddToCartButtonLoading: Boolean,
    val isAddToCartButtonEnable: Boolean,
    val selectedProductCount: Int,
    val products: List<SharedCartProductModel>,
)
