/*
 * Pairs a product with whether its checkbox is currently ticked.
 */
package ru.renrevia.feature.core.domain.model

data class MainProductWithCheckbox(
    val productModel: MainProductModel,
    val isChecked: Boolean
)
