/*
 * Checks on AttributeModel: whether it is the price attribute and whether a filter value is
 * applied.
 */
package ru.renrevia.domain.core.models.attributes

const val PRICE_ATTRIBUTE_URL = "n_prices"

fun AttributeModel.isPriceAttribute(): Boolean {
    return attributeUrl == PRICE_ATTRIBUTE_URL
}

fun AttributeModel.isUsedStaticFilters(): Boolean {
    return multiValues.any { it.used }
}

fun AttributeModel.isUsedIntervalFilters(): Boolean {
    // True when either used bound differs from its full bound; a null numValues makes both sides
    // null and gives false.
    return numValues?.max != numValues?.usedMax || numValues?.min != numValues?.usedMin
}
