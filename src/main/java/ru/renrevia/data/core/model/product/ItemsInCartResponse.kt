/*
 * Serializable cart line holding item id and name, naming, amount, price, file data and two flags;
 * every field is nullable and defaults to null when missing.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class ItemsInCartResponse(
    val itemId: String? = null,
    val itemName: String? = null,
    val goodNaming: GoodNamingResponse? = null,
    val amount: Int? = null,
    val price: Float? = null,
    val fileInst: FileInstResponse? = null,
    val deferred: Boolean? = null,
    val notifyAppearance: Boolean? = null,
)
