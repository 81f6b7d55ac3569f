/*
 * One variant row: its product id, the text shown for it, and whether it is chosen.
 */
package ru.renrevia.feature.productselector.domain.model

data class SelectorModel(
    val isSelected: Boolean,
    val productId: String,
    val valueText: String
)
