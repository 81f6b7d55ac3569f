/*
 * Stored form of a unit: its name and a Float price.
 */
package ru.renrevia.products.data.db.entity

data class Unit(
    val name: String,
    val price: Float
)
