/*
 * Serializable record of one purchased cart item; every field defaults to null, so missing JSON
 * keys still decode.
 */
package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto

@Serializable
data class PurchasedGood(
    val id: String? = null,
    val name: String? = null,
    val price: Double? = null,
    val profit: Double? = null,
    val noDiscPrice: Double? = null,
    val photo: KtorPhoto? = null,
)
