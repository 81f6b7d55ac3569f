/*
 * A filter attribute with its kind, selectable values and optional numeric bounds.
 */
package ru.renrevia.feature.core.domain.model

data class AttributeModel(
    val name: String,
    val attributeUrl: String,
    val type: AttributeType,
    val multiValues: List<MultiValuesModel>,
    val numValues: NumValuesModel?,
)
