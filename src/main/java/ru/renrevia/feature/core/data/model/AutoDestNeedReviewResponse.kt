/*
 * Serializable response where an absent totalOrderSum key decodes as 0.0 and absent ids decode as
 * null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AutoDestNeedReviewResponse(
    val autoDestId: String? = null,
    val totalOrderSum: Double? = 0.0,
    val orderId: String? = null
)
