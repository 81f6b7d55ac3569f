/*
 * A complete immutable snapshot the cart screen renders: loading and refresh flags, item count,
 * share visibility, button state and the ordered rows.
 */
package ru.renrevia.domain.cart.cart

data class CartViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val amountInCart: Int,
    val isShareBtnVisible: Boolean,
    val btnState: CartButtonState,
    val viewTypes: List<CartViewType>
)
