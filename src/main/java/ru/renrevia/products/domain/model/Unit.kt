/*
 * A Serializable named price. Declared in this package, it shadows kotlin.Unit, so
 * ProductSlim.unit has this type.
 */
package ru.renrevia.products.domain.model

import java.io.Serializable

data class Unit(
    val name: String,
    val price: Float
) : Serializable
