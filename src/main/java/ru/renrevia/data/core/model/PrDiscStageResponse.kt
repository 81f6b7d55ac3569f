/*
 * Serializable discount stage; every field is nullable and defaults to null if the input omits it.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PrDiscStageResponse(
    val amount: Int? = null,
    val discPrc: Double? = null,
    val discSum: Double? = null
)
