/*
 * Serializable request body with an optional referer and optional analytics info, both defaulting
 * to null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorStartSessionBody(
    val referer: String? = null,
    val analyticsInfo: AnalyticInfoRequest? = null
)
