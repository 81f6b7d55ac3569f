/*
 * An immutable cart row describing one product: prices, amount and quantity limits, discount and
 * kit data, favourite and availability flags. As a data class it gets value equality and copy, so
 * an update means building a modified copy.
 */
package unnamed

/**
 * Only typeKey, prDiscountInfo and flexSet may be null. Every other field must be supplied.
 */
data class CartProductModel(
    val id: String,
    val name: String,
    val photoUrl: String,
    val discountType: DiscountType,
    val prescriptionDrug: Boolean,
    val recipeInPh: Boolean,
    val notifyAppearance: Boolean,
    val deferred: Boolean,
    val isAvailable: Boolean,
    val priceNumeric: Double,
    val isPricePerItemVisible: Boolean, //цена за 1шт.
    val oldPriceNumeric: Double,
    val amount: Int,
    val incomingString: String,
    val isGroupProduct: Boolean,
    val type: PriceType,
    val typeKey: String?,
    val restrictionQuantity: Int,
    val isMaxQuantityReached: Boolean,
    val prDiscountInfo: PrDiscountInfo?,
    val flexSet: FlexSet?,
    val noApplyDiscSelf: Boolean,
    val lifeTime: String,
    val patentType: PatentType,
    val isLifeTimeLabelVisible: Boolean,
    val isInFav: Boolean,
    val isKit: Boolean,
    val vendor: String
)
