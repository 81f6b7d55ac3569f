/*
 * Serializable purchased item whose fields all default to null, so kotlinx decoding accepts input
 * that lacks any of them.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto

@Serializable
data class PurchasedGood(
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val profit: Double? = null,
    val noDiscPrice: Double? = null,
    val photo: KtorPhoto? = null
)
