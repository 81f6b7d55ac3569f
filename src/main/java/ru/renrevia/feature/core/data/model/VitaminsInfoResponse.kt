/*
 * Holds nullable integer discount and vitamin figures, decoded by kotlinx.serialization.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let any missing key decode to null instead of failing.
 */
@Serializable
data class VitaminsInfoResponse(
    val minDiscount: Int? = null,
    val currentDiscount: Int? = null,
    val maxDiscount: Int? = null,
    val vitaminsPerPercent: Int? = null,
    val vitaminsAccrued: Int? = null,
    val promoVitsAccrued: Int? = null,
    val vitaminsUsed: Int? = null,
    val vitBalance: Int? = null,
)
