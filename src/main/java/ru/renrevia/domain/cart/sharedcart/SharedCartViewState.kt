/*
 * Holds what the shared-cart screen shows: loading flags, add-to-cart button state, selected count
 * and products.
 */
package ru.renrevia.domain.cart.sharedcart

data class SharedCartViewState(
    val isLoading: Boolean,
    val isProductForAdd: Boolean,
    val isAddToCartButtonLoading: Boolean,
    val isAddToCartButtonEnable: Boolean,
    val selectedProductCount: Int,
    val products: List<SharedCartProductModel>
)
