/*
 * Holds one discount entry as decoded by kotlinx.serialization, with every property nullable and
 * defaulting to null, so a payload that lacks any key still decodes and leaves that property null.
 */
package ru.renrevia.feature.discounts.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.AdvInfoResponse

/**
 * Dates stay raw strings and nothing is checked here, so callers must handle null or malformed
 * values themselves.
 */
@Serializable
data class DiscountResponse(
    val id: String? = null,
    val photoPath: String? = null,
    val photoPathWebp: String? = null,
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val url: String? = null,
    val hotOffer: Boolean? = null,
    val viewsCount: Int? = null,
    val body: String? = null,
    val apiSearchUrlPath: String? = null,
    val activeInThisCity: Boolean? = null,
    val iPharmTownIds: List<String>? = null,
    val cityNames: List<String>? = null,
    val adInfo: AdvInfoResponse? = null
)
