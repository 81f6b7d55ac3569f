/*
 * Serializable body carrying newPhone and confirmCode, either of which may be null.
 */
package ru.renrevia.data.profile.models

import kotlinx.serialization.Serializable

@Serializable
class ConfirmChangePhoneBody(val newPhone: String?, val confirmCode: String?)
