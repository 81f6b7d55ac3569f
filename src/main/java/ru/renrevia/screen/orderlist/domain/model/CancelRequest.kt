/*
 * Holds a single datetime string for an order cancellation request, serializable.
 */
package ru.renrevia.screen.orderlist.domain.model

import java.io.Serializable

data class CancelRequest(
    val datetime: String,
) : Serializable
