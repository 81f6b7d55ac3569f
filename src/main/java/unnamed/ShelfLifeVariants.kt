/*
 * Groups a base product model with its discounted variants under an id, and derives the names that
 * identify the item and its kind.
 */
package unnamed

class ShelfLifeVariants(
    val id: String,
    val baseShelfLifeModel: ShelfVariantProductModel,
    val discountShelfLifeModels: List<ShelfVariantProductModel>
) : ShelfLife() {
    /**
     * uniqueName embeds the id, so id "42" gives "ShelfLifeVariants_42".
     */
    override val uniqueName: String = "${ShelfLifeVariants::class.simpleName}_$id"
    /**
     * typeName is the same for every instance.
     */
    override val typeName: String = "${ShelfLifeVariants::class.simpleName}_type"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShelfLifeVariants) return false

        if (id != other.id) return false
        if (baseShelfLifeModel != other.baseShelfLifeModel) return false
        // The discount list is compared element by element, in order.
        if (discountShelfLifeModels != other.discountShelfLifeModels) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + baseShelfLifeModel.hashCode()
        result = 31 * result + discountShelfLifeModels.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShelfLifeVariants(id=$id, baseShelLifeModel=$baseShelfLifeModel, discountShelfLifeModels=$discountShelfLifeModels)"
    }
}
