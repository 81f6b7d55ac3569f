/*
 * Carries the vitamins discount state: the available amount, whether it can be selected, its
 * percent and sum, and the selection. It also holds optional callbacks for showing info and
 * selecting. Equality compares only the five data fields.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class VitaminsBlockModel(
    val yourAvailableDiscount: Int? = null,
    val canSelectDiscount: Boolean = false,
    val discountPercent: Int = 0,
    val sumDiscount: Double? = null,
    val isSelected: Boolean = false,
    val showInfoClick: (() -> Unit)? = null,
    val selectDiscountClick: (() -> Unit)? = null
) {
    // Click callbacks are left out of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VitaminsBlockModel) return false
        if (yourAvailableDiscount != other.yourAvailableDiscount) return false
        if (canSelectDiscount != other.canSelectDiscount) return false
        if (discountPercent != other.discountPercent) return false
        if (sumDiscount != other.sumDiscount) return false
        if (isSelected != other.isSelected) return false
        return true
    }

    override fun hashCode(): Int {
        // A null yourAvailableDiscount counts as 0. Each later field is multiplied in by 31, in
        // the same order that equals checks them.
        var result = yourAvailableDiscount ?: 0
        result = 31 * result + canSelectDiscount.hashCode()
        result = 31 * result + discountPercent
        result = 31 * result + (sumDiscount?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        return result
    }
}
