/*
 * Pairs a product id with its price in a serializable value.
 */
package ru.renrevia.screen.orderlist.domain.model

import java.io.Serializable

data class Positions(
    val productId: String,
    val price: Float,
) : Serializable
