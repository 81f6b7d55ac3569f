/*
 * Order data: active flag, number, retention date as number and text, tracking status, date and
 * vitamins.
 */
package ru.renrevia.domain.core.models

data class ActiveOrderModel(
    val id: String? = null,
    val active: Boolean,
    val retentionDate: Int?,
    val number: String?,
    val retentionDateStr: String?,
    val trackingStatus: String? = null,
    val date: String? = null,
    val vitamins: Int? = null
)
