/*
 * Request body holding an order id and an optional confirmation code.
 */
package ru.renrevia.screen.orderlist.data.model

data class ConfirmOrderBody(
    val orderId: String,
    val confirmCode: String? = null
)
