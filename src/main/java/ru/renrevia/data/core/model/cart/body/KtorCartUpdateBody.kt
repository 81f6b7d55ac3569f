/*
 * Serializable cart update body: a list of items, plus an optional user id and analytics info.
 */
package ru.renrevia.data.core.model.cart.body

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class KtorCartUpdateBody(
    val items: List<@Contextual Any>,
    val userId: String? = null,
    val analyticsInfo: AnalyticInfoRequest? = null
)
