/*
 * Declares a single weekends-screen event: a tap on close.
 */
package ru.renrevia.domain.cart.weekends

sealed class WeekendsScreenEvent {
    object CloseClick : WeekendsScreenEvent()


}
