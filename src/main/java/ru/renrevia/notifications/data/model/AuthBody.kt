/*
 * Request body for the auth call, with a fixed type and code as defaults.
 */
package ru.renrevia.notifications.data.model

data class AuthBody(
    val type: String = "BySecret",
    val code: String = "<AUTH_CODE>"
)
