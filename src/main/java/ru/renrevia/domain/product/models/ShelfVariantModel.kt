/*
 * Holds one variant's lifetime, hint, price, availability, selection state and price type together
 * with a click callback. Equality and hashing cover every field except the callback, so two
 * instances that differ only in their lambda still compare equal and hash alike.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.data.core.model.cart.PriceAndRestType

data class ShelfVariantModel(
    val lifeTime: String,
    val hint: String,
    val price: Double,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val type: PriceAndRestType,
    val typeKey: String?,
    val onClick: () -> Unit
) {
    /**
     * True for any non-empty hint, including one of only spaces.
     */
    val isHintVisible: Boolean
        get() = hint.isNotEmpty()
    /**
     * True only when the type is PriceAndRestType.Base.
     */
    val isBaseProduct
        get() = this.type == PriceAndRestType.Base

    // The click callback takes no part in equality or hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ShelfVariantModel
        if (lifeTime != other.lifeTime) return false
        if (hint != other.hint) return false
        if (price != other.price) return false
        if (isAvailable != other.isAvailable) return false
        if (isSelected != other.isSelected) return false
        if (type != other.type) return false
        if (typeKey != other.typeKey) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same seven fields that equals checks, in the same order, using the
        // 31-multiplier scheme.
        var result = lifeTime.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + type.hashCode()
        // A null typeKey contributes 0 here, matching equals treating two nulls as equal.
        result = 31 * result + (typeKey?.hashCode() ?: 0)
        return result
    }
}
