/*
 * Holds one waiting-vitamins entry decoded from JSON with kotlinx.serialization.
 */
package ru.renrevia.feature.orders.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * vitaminsToBeCredited is 0 only when its key is absent; an explicit JSON null still gives null.
 * plannedVitaminsCredited stays an unparsed string.
 */
@Serializable
class KtorWaitingVitaminsResponse(
    @SerialName("orderNum") val orderNum: String? = null,
    @SerialName("vitaminsToBeCredited") val vitaminsToBeCredited: Int? = 0,
    @SerialName("plannedVitaminsCredited") val plannedVitaminsCredited: String? = null,
)
