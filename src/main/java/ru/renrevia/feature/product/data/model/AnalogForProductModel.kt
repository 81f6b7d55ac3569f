/*
 * Holds a product's analogs and buy-together goods as two short-product lists, tagged with their
 * AnalogType.
 */
package ru.renrevia.feature.product.data.model

import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.domain.product.models.AnalogType

data class AnalogForProductModel(
    val analogs: List<ShortProductModel>,
    val buyTogetherGoods: List<ShortProductModel>,
    val type: AnalogType,
)
