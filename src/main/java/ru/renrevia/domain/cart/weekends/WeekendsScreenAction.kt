/*
 * A sealed base for weekends screen actions; it declares no subtypes.
 */
package ru.renrevia.domain.cart.weekends

sealed class WeekendsScreenAction {

}
