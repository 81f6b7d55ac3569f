/*
 * Declares an interface with no members that the cart drawers implement.
 */
package ru.renrevia.domain.cart.cartdrawer

interface ICartVTCreator {

}
