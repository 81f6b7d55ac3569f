/*
 * Holds a charity record decoded by kotlinx.serialization, where either field may be null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CharityRecordResponse(
    val vitamins: Int?,
    val fio: String?,
)
