/*
 * Holds one cart entry decoded by kotlinx.serialization, with nested naming and file data as
 * separate response types.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding succeeds when any key is absent.
 */
@Serializable
data class ItemsInCartResponse (
    val itemId: String? = null,
    val itemName: String? = null,
    val goodNaming: GoodNamingResponse? = null,
    val amount: Int? = null ,
    val price: Float? = null,
    val fileInst: FileInstResponse? = null,
    val deferred: Boolean? = null,
    val notifyAppearance: Boolean? = null
)
