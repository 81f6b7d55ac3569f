/*
 * Holds one filter attribute after mapping, with non-null strings and optional numeric bounds.
 */
package ru.renrevia.domain.core.models.attributes

import ru.renrevia.feature.core.domain.model.AttributeType

data class AttributeModel(
    val name: String,
    val attributeUrl: String,
    val type: AttributeType,
    val multiValues: List<MultiValuesModel>,
    val numValues: NumValuesModel?
)
