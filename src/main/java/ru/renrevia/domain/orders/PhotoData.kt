package ru.renrevia.domain.orders

/**
 * One product photo of an order card: its address.
 */
data class PhotoData(
    val url: String
)
