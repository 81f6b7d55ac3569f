/*
 * Bundles a code and label with the statistics that describe its values.
 */
package ru.renrevia.filter.domain.model

import java.io.Serializable

class FilterParameter(
    val code: String,
    val label: String,
    val statistics: FilterStatistics
) : Serializable
