/*
 * Pairs a unit name with its price; ProductSlimApiEntity refers to it through its unit field.
 */
package ru.renrevia.products.data.api.model

data class Unit (
    val name: String,
    val price: Float
)
