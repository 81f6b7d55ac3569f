/*
 * Serializable pharmacy phone number with a comment; missing JSON fields decode as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PharmacyPhones(
    val number: String? = null,
    val comment: String? = null
)
