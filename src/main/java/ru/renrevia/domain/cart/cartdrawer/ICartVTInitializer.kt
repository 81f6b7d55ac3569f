/*
 * Declares a generic interface with no members; each drawer gives its model type.
 */
package ru.renrevia.domain.cart.cartdrawer

interface ICartVTInitializer<T> {


}
