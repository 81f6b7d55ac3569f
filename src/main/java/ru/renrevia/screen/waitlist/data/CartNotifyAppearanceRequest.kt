/*
 * Request body pairing one cart item id with its notify-appearance flag.
 */
package ru.renrevia.screen.waitlist.data

data class CartNotifyAppearanceRequest(
    val itemId: String? = null,
    val notify: Boolean
)
