/*
 * Rendered cart screen: loading flags, cart count, share and order-button state, and the list of
 * cart rows.
 */
package ru.renrevia.feature.cart.domain.model

internal data class CartViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val amountInCart: Int,
    val isShareBtnVisible: Boolean,
    val btnState: CartButtonState,
    val viewTypes: List<CartViewType>,
) {
    fun copyWithLoading(isLoading: Boolean, isRefreshing: Boolean) = copy(isLoading = isLoading, isRefreshing = isRefreshing)
}
