/*
 * Serializable data class of newPhone and code, with value-based equals and copy.
 */
package ru.renrevia.data.profile.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestChangePhoneBody(val newPhone: String?, val code: String?)
