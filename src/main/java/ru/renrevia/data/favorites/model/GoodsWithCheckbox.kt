/*
 * Pairs a product with the checked state of its list checkbox.
 */
package ru.renrevia.data.favorites.model

import ru.renrevia.domain.core.models.ProductModel

data class GoodsWithCheckbox(val productModel: ProductModel, val isChecked: Boolean)
