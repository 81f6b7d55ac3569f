/*
 * Holds one discount entry decoded from JSON with kotlinx.serialization, each property bound to
 * the same-named key by @SerialName. Every field is nullable and defaults to null, so missing keys
 * decode to null and readers must check each value. Dates stay raw strings, and adInfo nests an
 * AdvInfoResponse.
 */
package ru.renrevia.data.discounts.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.banner.AdvInfoResponse

/**
 * Because every parameter has a default, an empty JSON object {} decodes to an instance whose
 * fields are all null.
 */
@Serializable
data class DiscountResponse(
    @SerialName("id")
    val id: String? = null,
    @SerialName("photoPath")
    val photoPath: String? = null,
    @SerialName("photoPathWebp")
    val photoPathWebp: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("startDate")
    val startDate: String? = null,
    @SerialName("endDate")
    val endDate: String? = null,
    @SerialName("url")
    val url: String? = null,
    @SerialName("hotOffer")
    val hotOffer: Boolean? = null,
    @SerialName("viewsCount")
    val viewsCount: Int? = null,
    @SerialName("body")
    val body: String? = null,
    @SerialName("apiSearchUrlPath")
    val apiSearchUrlPath: String? = null,
    @SerialName("activeInThisCity")
    val activeInThisCity: Boolean? = null,
    @SerialName("iPharmTownIds")
    val iPharmTownIds: List<Int>? = null,
    @SerialName("cityNames")
    val cityNames: List<String>? = null,
    @SerialName("adInfo")
    val adInfo: AdvInfoResponse? = null,
)
