/*
 * Pairs a product model with its checked flag for checkbox selection.
 */
package ru.renrevia.domain.core.models.favorites

import ru.renrevia.domain.core.models.MainProductModel

data class MainProductWithCheckbox(
    val productModel: MainProductModel,
    val isChecked: Boolean
)
