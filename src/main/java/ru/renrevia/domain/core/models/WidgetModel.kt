/*
 * Serializable widget data: an optional vitamins count and a required list of order entries.
 */
package ru.renrevia.domain.core.models

import kotlinx.serialization.Serializable

@Serializable
data class WidgetModel(
    val vitamins: Int? = null,
    val orderInfo: List<WidgetOrderInfo>
)
