/*
 * Price state of one product, where only id, price, oldPrice, discountType and isAvailable lack
 * defaults and must be supplied.
 */
package unnamed

data class ProductPriceInfoModel(
    val id: String,
    val price: Double,
    val oldPrice: Double,
    val discountType: DiscountType,
    val vitsAccrued: Int = 0,
    val pricePerItem: Double = 0.0,
    val isAvailable: Boolean,
    val lastPrice: Double = 0.0,
    val incomingString: String = "",
    val amountInCart: Int = 0,
    val hasPrDiscount: Boolean = false,
)
