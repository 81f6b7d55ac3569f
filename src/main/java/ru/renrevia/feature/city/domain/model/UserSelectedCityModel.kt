/*
 * Id, name and state strings for the user's chosen city.
 */
package ru.renrevia.feature.city.domain.model

data class UserSelectedCityModel(
    val id: String,
    val name: String,
    val state: String
)
