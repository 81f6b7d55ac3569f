/*
 * Serializable cart-update body where items is required, while userId and analyticsInfo default to
 * null when they are left out.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorCartUpdateBody(
    val items: List<CartUpdateItem>,
    val userId: String? = null,
    val analyticsInfo: AnalyticInfoRequest? = null,
)
