/*
 * Immutable fund screen state holding the page address, with a default value.
 */
package ru.renrevia.domain.aboutus.fund

data class FundViewState(
    val fundUrl: String = "https://fund.example/"
)
