package ru.renrevia.filter.data.model

/**
 * Network model of filter statistics.
 */
class FilterStatistics(val type: String,
                               val values: List<FilterValue>
)
