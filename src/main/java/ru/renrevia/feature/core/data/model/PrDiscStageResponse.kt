/*
 * Serializable holder of three optional numbers; any field missing from input decodes as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PrDiscStageResponse(
    val amount: Int? = null,
    val discPrc: Double? = null,
    val discSum: Double? = null,
)
