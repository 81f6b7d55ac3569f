/*
 * Serializable request body with one optional token, which is null when not passed to the
 * constructor or absent on decoding.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorDeleteUserTokenRequest(
    val token: String? = null
)
