/*
 * Serializable cart line change; every field has a default, so CartUpdateItem() names no item,
 * with amount 0 and type Base.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CartUpdateItem(
    val itemId: String? = null,
    val amount: Int? = 0,
    val deferred: Boolean? = false,
    val type: PriceAndRestType = PriceAndRestType.Base,
    val typeKey: String? = null
)
