/*
 * Holds a count and an average as plain values from the API.
 */
package ru.renrevia.products.data.api.model

data class StatisticsApiEntity (
    val count: Int,
    val average: Float
)
