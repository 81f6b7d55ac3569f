/*
 * Immutable state for a cart screen, holding loading and refresh flags, the item count,
 * share-button visibility, a CartButtonState and an untyped list of view types. A default instance
 * starts loading, with every other field zero, false or empty. The companion gives Java callers
 * static builders, where copy changes only the two loading flags.
 */
package unnamed

data class CartViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val amountInCart: Int = 0,
    val isShareBtnVisible: Boolean = false,
    val btnState: CartButtonState = CartButtonState(0.0, 0.0, false, 0.0, 0, ""),
    val viewTypes: List<*> = emptyList<Any?>()
) {

    companion object {
        @JvmStatic
        fun copy(
            state: CartViewState,
            isLoading: Boolean,
            isRefreshing: Boolean,
        ): CartViewState {
            // Goes through create, so every field other than the two flags is taken from state
            // unchanged.
            return create(
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                amountInCart = state.amountInCart,
                isShareBtnVisible = state.isShareBtnVisible,
                btnState = state.btnState,
                viewTypes = state.viewTypes
            )
        }

        @JvmStatic
        fun create(
            isLoading: Boolean,
            isRefreshing: Boolean,
            amountInCart: Int,
            isShareBtnVisible: Boolean,
            btnState: CartButtonState,
            viewTypes: List<*>
        ): CartViewState = CartViewState(
            isLoading = isLoading,
            isRefreshing = isRefreshing,
            amountInCart = amountInCart,
            isShareBtnVisible = isShareBtnVisible,
            btnState =  btnState,
            viewTypes = viewTypes
        )
    }
}
