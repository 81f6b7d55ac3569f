/*
 * Holds a name, a photo string and a list of interNames.
 */
package ru.renrevia.domain.product.analogsproducts

data class GoodToAnalog(
    val name: String,
    val photo: String,
    val interNames: List<String>
)
