/*
 * Serializable payload: vitamins and hideInRating must be non-null, while fio may be null.
 */
package ru.renrevia.data.core.model.vitamins

import kotlinx.serialization.Serializable

@Serializable
data class CharityVitsRequest(
    val vitamins: Int,
    val fio: String?,
    val hideInRating: Boolean
)
