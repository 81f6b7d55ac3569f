/*
 * Sealed root type for gift products screen actions; it declares no subtypes.
 */
package ru.renrevia.domain.cart.gift

sealed class CartGiftProductsScreenAction {
}
