/*
 * Holds a statistics type tag together with its list of filter values.
 */
package ru.renrevia.filter.domain.model

import java.io.Serializable

class FilterStatistics(
    val type: FilterStatisticsType,
    val values: List<FilterValue>
) : Serializable
