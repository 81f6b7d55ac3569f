/*
 * Serializable vitamins and fio pair; both accept null, but with no defaults their keys must be
 * present.
 */
package ru.renrevia.data.core.model.vitamins

import kotlinx.serialization.Serializable

@Serializable
data class CharityRecordResponse(
    val vitamins: Int?,
    val fio: String?,
)
