/*
 * Request body for a charity put: vitamins default to zero, fio to null and hideInRating to false.
 */
package ru.renrevia.screen.charity.data.model

data class PutCharityRequest(
    val vitamins: Int = 0,
    val fio: String? = null,
    val hideInRating: Boolean = false
)
