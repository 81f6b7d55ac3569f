/*
 * Holds one option's text, its product id and whether it is selected.
 */
package ru.renrevia.domain.product.models

data class SelectorModel(
    val isSelected: Boolean,
    val productId: String,
    val valueText: String
)
