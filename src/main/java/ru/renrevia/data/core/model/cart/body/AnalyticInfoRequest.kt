/*
 * Serializable analytics context for a cart request; only pageType must be passed, and every other
 * field defaults to null.
 */
package ru.renrevia.data.core.model.cart.body

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticInfoRequest(
    val pageType: String?,
    val placeType: String? = null,
    val indexNumber: Int? = null,
    val indexType: String? = null,
    val searchUrl: String? = null
)
