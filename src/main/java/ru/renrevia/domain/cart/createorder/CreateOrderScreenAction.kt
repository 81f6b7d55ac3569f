/*
 * Declares an empty sealed base for order-screen actions, with no subtypes declared here.
 */
package ru.renrevia.domain.cart.createorder

sealed class CreateOrderScreenAction {

}
