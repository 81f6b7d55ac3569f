/*
 * An immutable, Serializable pair of a count and an average value.
 */
package ru.renrevia.products.domain.model

import java.io.Serializable

data class Statistics(
    val count: Int,
    val average: Float
) : Serializable
