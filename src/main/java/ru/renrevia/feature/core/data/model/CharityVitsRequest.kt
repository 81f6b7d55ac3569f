/*
 * Serializable charity request: vitamins and hideInRating are required, but fio may be null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CharityVitsRequest(
    val vitamins: Int,
    val fio: String?,
    val hideInRating: Boolean,
)
