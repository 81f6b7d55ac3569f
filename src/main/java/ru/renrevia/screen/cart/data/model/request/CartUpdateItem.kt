/*
 * Request item setting one cart line's amount and deferred flag.
 */
package ru.renrevia.screen.cart.data.model.request

data class CartUpdateItem(
    val itemId: String? = null,
    val amount: Int? = 0,
    val deferred: Boolean? = false
)
