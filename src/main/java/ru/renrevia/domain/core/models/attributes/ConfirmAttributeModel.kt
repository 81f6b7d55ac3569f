/*
 * Holds confirm button visibility and the found-product count, which default to hidden and zero.
 */
package ru.renrevia.domain.core.models.attributes

data class ConfirmAttributeModel(
    val isConfirmButtonVisible: Boolean = false,
    val amountFoundProduct: Int = 0
)
