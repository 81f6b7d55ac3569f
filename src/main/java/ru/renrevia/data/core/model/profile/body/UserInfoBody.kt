/*
 * Serializable mutable holder of fio, birth date and gender strings, each null by default.
 */
package ru.renrevia.data.core.model.profile.body

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoBody(
    var fio: String? = null,
    var birthDate: String? = null,
    var gender: String? = null
)
