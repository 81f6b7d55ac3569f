/*
 * Holds the cart totals, enable flag, minimum sum, product count and delivery date.
 */
package unnamed

data class CartButtonState(
    val totalPrice: Double,
    val totalNoDiscPrice: Double,
    val isEnable: Boolean,
    val minQuerySum: Double,
    val productsCount: Int,
    val deliveryDate: String
)
