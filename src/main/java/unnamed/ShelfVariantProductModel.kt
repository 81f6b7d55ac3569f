/*
 * Holds one price variant of a shelf product, together with its availability and selection flags.
 */
package unnamed

data class ShelfVariantProductModel(
    val lifeTime: String,
    val hint: String,
    val price: Double,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val type: PriceType,
    val typeKey: String?,
)
