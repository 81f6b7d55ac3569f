/*
 * Id, name and state of the user's chosen city, all non-null strings.
 */
package ru.renrevia.domain.city.selectcity

data class UserSelectedCityModel(val id: String, val name: String, val state: String)
