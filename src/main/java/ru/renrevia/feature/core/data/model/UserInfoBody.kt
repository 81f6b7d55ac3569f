/*
 * Serializable body holding fio, birth date and gender, each optional and null by default.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoBody(
    var fio: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
)
