/*
 * Lists two states, CHECKOUT and SPINNER, for a button's display.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

enum class ButtonState {
    CHECKOUT,
    SPINNER
}
