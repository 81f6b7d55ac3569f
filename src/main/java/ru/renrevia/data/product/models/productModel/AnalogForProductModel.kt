/*
 * Holds two lists of short product models, analogs and buy-together goods, tagged with one
 * AnalogType.
 */
package ru.renrevia.data.product.models.productModel

import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.product.models.AnalogType

data class AnalogForProductModel(
    val analogs: List<ShortProductModel>,
    val buyTogetherGoods: List<ShortProductModel>,
    val type: AnalogType,
)
