/*
 * Charity fund screen events, whose only case is the pause event.
 */
package ru.renrevia.domain.vitamins

sealed class CharityFundScreenEvent {
    data object OnPause: CharityFundScreenEvent()
}
