/*
 * Serializable session-start body; referer and analytics info are optional, defaulting to null.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest

@Serializable
class KtorStartSessionBody(
    val referer: String? = null,
    val analyticsInfo: AnalyticInfoRequest? = null
)
