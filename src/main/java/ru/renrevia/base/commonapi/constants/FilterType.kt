package ru.renrevia.base.commonapi.constants

/**
 * How a filter is chosen: among values, or as a range.
 */
enum class FilterType {
    MULTI,
    RANGE
}

/**
 * The server's filter type ("Range" for a range); any other is chosen among values.
 */
fun String.convertToFilterType(): FilterType = if (this == "Range") FilterType.RANGE else FilterType.MULTI
