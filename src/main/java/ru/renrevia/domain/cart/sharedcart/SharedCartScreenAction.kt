/*
 * A sealed base for shared-cart screen actions; it declares no subtypes.
 */
package ru.renrevia.domain.cart.sharedcart

sealed class SharedCartScreenAction {

}
