/*
 * Serializable body whose single field, an optional card id, defaults to null when not supplied.
 */
package ru.renrevia.data.core.model.cart.body

import kotlinx.serialization.Serializable

@Serializable
data class NewOrderBody(
    val mnogoRuCardId: String? = null
)
