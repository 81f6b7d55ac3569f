package ru.renrevia.filter.domain.model

import java.io.Serializable
import ru.renrevia.base.commonapi.constants.FilterType

data class FilterModel(
    val name: String,
    val attributeUrl: String,
    val type: FilterType, // static/interval filter type constant
    val multiValues: List<MultiValuesModel>, // static filter list
    val numValues: NumValuesModel? // interval filter, null if not exists
) : Serializable {
    val isUsedStaticFilters
        get() = multiValues.any { it.used }

    /**
     * If numValues is null, both comparisons are null against null, so this is false. Any used
     * bound that differs from its limit makes it true.
     */
    val isUsedIntervalFilters
        get() = numValues?.max != numValues?.usedMax || numValues?.min != numValues?.usedMin
}
