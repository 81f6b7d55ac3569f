package ru.renrevia.domain.core.models.attributes

import ru.renrevia.feature.core.domain.model.AttributeType

import kotlin.math.roundToInt
import ru.renrevia.data.core.model.product.AttributeResponse
import ru.renrevia.data.core.model.product.MultiValueResponse
import ru.renrevia.data.core.model.product.NumValuesResponse

fun AttributeResponse.toDomain(): AttributeModel {
    return AttributeModel(
        name = this.name.orEmpty(),
        attributeUrl = attributeUrl.orEmpty(),
        type = type.convertToFilterType(),
        multiValues = multiValues?.map { it.toDomain() } ?: emptyList(),
        numValues = numValues?.toDomain(),
    )
}

/**
 * Matching is exact and case-sensitive, so null or any other string, such as "string", maps to
 * Multi.
 */
private fun String?.convertToFilterType(): AttributeType = when (this) {
    "String" -> AttributeType.String
    "Number" -> AttributeType.Number
    "Mark" -> AttributeType.Mark
    "Range" -> AttributeType.Range
    "Choice" -> AttributeType.Choice
    else -> AttributeType.Multi
}

private fun MultiValueResponse.toDomain(): MultiValuesModel {
    return MultiValuesModel(
        url = url.orEmpty(),
        name = name.orEmpty(),
        humanName = humanName.orEmpty(),
        used = used ?: false,
        hasGoods = hasGoods ?: false
    )
}

private fun NumValuesResponse.toDomain(): NumValuesModel {
    return NumValuesModel(
        min = min?.roundToInt() ?: 0,
        max = max?.roundToInt() ?: 0,
        usedMin = usedMin?.roundToInt() ?: 0,
        usedMax = usedMax?.roundToInt() ?: 0
    )
}

/** The same attribute as the live filter screens' model (field for field), e.g. for GlobalEvent. */
fun AttributeModel.toLiveModel(): ru.renrevia.feature.core.domain.model.AttributeModel =
    ru.renrevia.feature.core.domain.model.AttributeModel(
        name = name,
        attributeUrl = attributeUrl,
        type = type,
        multiValues = multiValues.map {
            ru.renrevia.feature.core.domain.model.MultiValuesModel(
                url = it.url, name = it.name, humanName = it.humanName, used = it.used, hasGoods = it.hasGoods
            )
        },
        numValues = numValues?.let {
            ru.renrevia.feature.core.domain.model.NumValuesModel(
                min = it.min, max = it.max, usedMin = it.usedMin, usedMax = it.usedMax
            )
        },
    )
