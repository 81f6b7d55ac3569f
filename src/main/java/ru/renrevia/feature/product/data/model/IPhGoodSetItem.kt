/*
 * Serializable pairing of a sourceUid with an amount, both optional and null-defaulted.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IPhGoodSetItem(
    val sourceUid: String? = null,
    val amount: Int? = null
)
