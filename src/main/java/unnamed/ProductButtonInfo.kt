/*
 * Holds the state shown by a product button: availability, price, counts, kit and notify flags,
 * loading and in-cart status, and delivery date.
 */
package unnamed

data class ProductButtonInfo(
    val isAvailable: Boolean,
    val price: Double,
    val count: Int,
    val maxCount: Int,
    val isNotifyAppearance: Boolean,
    val isKit: Boolean,
    val deliveryDate: String?,
    val isButtonLoading: Boolean,
    val isInCart: Boolean
) {
    companion object {
        /**
         * Returns a new info that keeps every field of info except count, isButtonLoading and
         * isInCart, which take the passed values, just as info.copy with those three arguments
         * would.
         */
        fun withCountAndFlags(
            info: ProductButtonInfo,
            count: Int,
            isButtonLoading: Boolean,
            isInCart: Boolean
        ): ProductButtonInfo {
            return ProductButtonInfo(
                isAvailable = info.isAvailable,
                price = info.price,
                count = count,
                maxCount = info.maxCount,
                isNotifyAppearance = info.isNotifyAppearance,
                isKit = info.isKit,
                deliveryDate = info.deliveryDate,
                isButtonLoading = isButtonLoading,
                isInCart = isInCart
            )
        }
    }
}
