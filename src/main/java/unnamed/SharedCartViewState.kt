/*
 * Holds the shared cart screen's loading flags, add-to-cart button state, selection count and
 * products as one immutable value.
 */
package unnamed

data class SharedCartViewState(
        val isLoading: Boolean,
        val isProductForAdd: Boolean,
        val isAddToCartButtonLoading: Boolean,
        val isAddToCartButtonEnable: Boolean,
        val selectedProductCount: Int,
        val products: List<Product>,
) {

    /**
     * Initial state: loading, no products.
     */
    constructor() : this(
            isLoading = true,
            isProductForAdd = false,
            isAddToCartButtonLoading = false,
            isAddToCartButtonEnable = false,
            selectedProductCount = 0,
            products = emptyList()
    )
}
