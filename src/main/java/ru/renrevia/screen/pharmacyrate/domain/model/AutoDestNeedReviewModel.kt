/*
 * All-nullable order data for a review; Serializable, so it fits Intent or Bundle extras.
 */
package ru.renrevia.screen.pharmacyrate.domain.model

import java.io.Serializable

data class AutoDestNeedReviewModel(
    val autoDestId: String? = null,
    val totalOrderSum: Double? = null,
    val orderId: String? = null
) : Serializable
