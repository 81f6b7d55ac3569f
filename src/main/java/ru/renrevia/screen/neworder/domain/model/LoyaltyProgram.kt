/*
 * Pairs a loyalty type with an optional card number, null by default.
 */
package ru.renrevia.screen.neworder.domain.model

data class LoyaltyProgram(
    val code: LoyaltyType,
    val number: String? = null
)
