package ru.renrevia.feature.product.domain.model

/**
 * Pairs a property's name with its description text.
 */
data class PropertyModel(
    val description: String,
    val name: String,
)
