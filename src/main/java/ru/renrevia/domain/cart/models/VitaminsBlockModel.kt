/*
 * Carries the text, percent, selection state and two click actions for a cart discount block.
 * equals and hashCode use only the five value fields, so instances that differ only in their
 * callbacks are interchangeable.
 */
package ru.renrevia.domain.cart.models

data class VitaminsBlockModel (
    val yourAvailableDiscount: String,
    val canSelectDiscount: Boolean,
    val discountPercent: Int,
    val sumDiscount: String,
    val isSelected: Boolean,
    val showInfoClick: () -> Unit,
    val selectDiscountClick: () -> Unit
) {
    // Click callbacks are left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VitaminsBlockModel) return false
        return yourAvailableDiscount == other.yourAvailableDiscount &&
            canSelectDiscount == other.canSelectDiscount &&
            discountPercent == other.discountPercent &&
            sumDiscount == other.sumDiscount &&
            isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        var result = yourAvailableDiscount.hashCode()
        result = 31 * result + canSelectDiscount.hashCode()
        // An Int is its own hash, so discountPercent is mixed in directly. Each step multiplies by
        // 31 before adding the next field's hash.
        result = 31 * result + discountPercent
        result = 31 * result + sumDiscount.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
