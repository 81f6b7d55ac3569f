/*
 * Serializable discount card with an id, a name and a whole-number discount percent.
 */
package ru.renrevia.base.data

import java.io.Serializable

data class DiscountCard(
    val id: String,
    val name: String,
    val discountPercent: Int
) : Serializable
