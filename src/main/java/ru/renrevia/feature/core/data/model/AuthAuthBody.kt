/*
 * Holds a serializable body whose fields are all optional and default to null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * With no SerialName, each JSON key is the property name itself, so renaming a property changes
 * its key.
 */
@Serializable
data class AuthAuthBody(
        val type: String? = null,
        val code: String? = null,
        val phone: String? = null,
        val promotionSubscriptions: Boolean? = null,
        val timeZone: Int? = null,
        val referalId: String? = null,
        val parentReferalPlatform: String? = null,
)
