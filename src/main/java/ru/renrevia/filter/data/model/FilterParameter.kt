package ru.renrevia.filter.data.model

/**
 * Network model of filter parameter.
 */
class FilterParameter(val code: String,
                              val label: String,
                              val statistics: FilterStatistics
)
