/*
 * Request body for creating an order; only email and needCall need values.
 */
package ru.renrevia.screen.neworder.data.model

data class NewOrderBody(
    val email: String?,
    val needEmail: Boolean = true,
    val needCall: Boolean,
    val customName: String = "",
    val mnogoRuCardId: String? = null,
    val device: String = "AndroidPhone"
)
