/*
 * Plain data pair of a product property's name and its description.
 */
package ru.renrevia.domain.product.productcard

data class PropertyModel(
    val description: String,
    val name: String,
)
