/*
 * Immutable value with a name, photo string and interNames list; structural equality.
 */
package ru.renrevia.feature.analogsgoods.domain.model

data class GoodToAnalog(
    val name: String, val photo: String, val interNames: List<String>
)
