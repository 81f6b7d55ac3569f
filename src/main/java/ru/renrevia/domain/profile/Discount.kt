/*
 * Pairs an Int icon with display text for one discount entry.
 */
package ru.renrevia.domain.profile

data class Discount(
    val icon: Int,
    val text: String
)
