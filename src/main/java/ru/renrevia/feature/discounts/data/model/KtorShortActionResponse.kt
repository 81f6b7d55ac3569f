/*
 * Serializable shape of a short discount action record. Every field is nullable and defaults to
 * null, so any key missing from the decoded input leaves that field null.
 */
package ru.renrevia.feature.discounts.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.core.data.model.AdvInfoResponse

@Serializable
data class KtorShortActionResponse(
    val id: String? = null,
    val photoPath: String? = null,
    val photoPathWebp: String? = null,
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val url: String? = null,
    val hotOffer: Boolean? = null,
    val viewsCount: Int? = null,
    val adInfo: AdvInfoResponse? = null
)
