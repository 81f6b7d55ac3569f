/*
 * Pairs a property name with its description text, compared by value.
 */
package ru.renrevia.domain.product.models

data class PropertyModel (
    val description: String,
    val name: String
)
