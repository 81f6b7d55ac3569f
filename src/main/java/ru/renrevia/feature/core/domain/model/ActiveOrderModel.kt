/*
 * Describes an order by id, number, dates and tracking status, plus two flags. Every field is
 * optional or has a default.
 */
package ru.renrevia.feature.core.domain.model

data class ActiveOrderModel(
    val id: String? = null,
    val active: Boolean = false,
    val retentionDate: String? = null,
    val number: String? = null,
    val retentionDateStr: String? = null,
    val trackingStatus: String? = null,
    val date: String? = null,
    val vitamins: Boolean? = null
)
