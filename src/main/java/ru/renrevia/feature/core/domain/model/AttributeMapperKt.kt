/*
 * Converts attribute responses into attribute models, filling each missing field with a default.
 * It then keeps only the attributes with a narrowed numeric range or at least one used value. Type
 * strings map by exact, case-sensitive match, and any other value, null included, falls to Multi.
 */
package ru.renrevia.feature.core.domain.model

import kotlin.math.roundToInt
import ru.renrevia.feature.core.data.model.AttributeResponse

fun List<AttributeResponse>?.mapAttributes(): List<AttributeModel> {
    this ?: return emptyList()
    // Filtering runs after mapping, so the defaults count: an attribute with no numValues and no
    // used values is dropped.
    return map { it.toAttributeModel() }
        .filter { it.isNumRangeNarrowed() || it.hasUsedMultiValue() }
}

fun AttributeResponse.toAttributeModel() = AttributeModel(
    name = this.name ?: "",
    attributeUrl = this.attributeUrl ?: "",
    type = when (this.type) {
        "Number" -> AttributeType.Number
        "String" -> AttributeType.String
        "Mark" -> AttributeType.Mark
        "Range" -> AttributeType.Range
        "Choice" -> AttributeType.Choice
        else -> AttributeType.Multi
    },
    multiValues = this.multiValues?.map { multiValueResponse ->
        MultiValuesModel(
            url = multiValueResponse.url ?: "",
            name = multiValueResponse.name ?: "",
            humanName = multiValueResponse.humanName ?: "",
            used = multiValueResponse.used ?: false,
            hasGoods = multiValueResponse.hasGoods ?: false
        )
    } ?: emptyList(),
    numValues = this.numValues?.let { numValuesResponse ->
        NumValuesModel(
            min = numValuesResponse.min?.roundToInt() ?: 0,
            max = numValuesResponse.max?.roundToInt() ?: 0,
            usedMin = numValuesResponse.usedMin?.roundToInt() ?: 0,
            usedMax = numValuesResponse.usedMax?.roundToInt() ?: 0,
        )
    }
)
