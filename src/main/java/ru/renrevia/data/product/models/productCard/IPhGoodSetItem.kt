/*
 * Serializable pairing of a sourceUid with an amount, both nullable.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class IPhGoodSetItem(
    val sourceUid: String? = null,
    val amount: Int? = null,
)
