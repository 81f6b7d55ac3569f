/*
 * Describes one shared cart entry; amount defaults to 1 and price to 0.0 when omitted.
 */
package ru.renrevia.screen.cartshareinfo.domain.entity

data class ShareItem(
    val itemId: String,
    val amount: Int? = 1,
    val price: Double? = 0.0,
    val title: String? = null,
    val imageUrl: String? = null
)
