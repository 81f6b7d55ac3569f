/*
 * Holds a city id and a manualChange flag defaulting to true.
 */
package ru.renrevia.user.data.model

data class UserCityBody(
    val id: String,
    val manualChange: Boolean = true
)
