/*
 * Predicates that mapAttributes uses to keep only attributes with a narrowed range or a used
 * value.
 */
package ru.renrevia.feature.core.domain.model

fun AttributeModel.isNumRangeNarrowed(): Boolean = numValues?.let {numValues ->
    numValues.usedMax != numValues.max || numValues.usedMin != numValues.min
} ?: false

fun AttributeModel.hasUsedMultiValue(): Boolean = multiValues.any { multiValue ->
    multiValue.used
}
