/*
 * Serializable request body pairing a new phone value with a confirmation code; both fields are
 * nullable.
 */
package ru.renrevia.feature.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
class ConfirmChangePhoneBody(val newPhone: String?, val confirmCode: String?)
