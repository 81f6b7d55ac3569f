/*
 * Holds whether the confirm button is visible and how many products were found.
 */
package ru.renrevia.feature.core.domain.model

data class ConfirmAttributeModel(
    val isConfirmButtonVisible: Boolean = false,
    val amountFoundProduct: Int = 0
)
