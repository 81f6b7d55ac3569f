/*
 * Serializable body pairing a required notify flag with item and user ids that default to null
 * when omitted.
 */
package ru.renrevia.data.core.model.cart.body

import kotlinx.serialization.Serializable

@Serializable
data class CartNotifyAppearanceRequest(
    val itemId : String? = null,
    val notify : Boolean,
    val userId : String? = null
)
