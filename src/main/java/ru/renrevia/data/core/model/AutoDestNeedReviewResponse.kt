/*
 * Serializable response that carries an autoDest id, an order id and an order total; the total
 * defaults to 0.0 and the ids to null when their keys are absent.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable

data class AutoDestNeedReviewResponse(

    val autoDestId: String? = null,

    val totalOrderSum: Double? = 0.0,

    val orderId: String? = null
)
