/*
 * Holds one discount entry for kotlinx serialization; every field is nullable and defaults to
 * null, so missing keys still decode.
 */
package ru.renrevia.data.discounts.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.banner.AdvInfoResponse

/**
 * The nested adInfo field requires AdvInfoResponse to be serializable as well.
 */
@Serializable
data class Discounts(
    val id: String? = null,
    val photoPath: String? = null,
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val url: String? = null,
    val hotOffer: Boolean? = null,
    val adInfo: AdvInfoResponse? = null,
)
