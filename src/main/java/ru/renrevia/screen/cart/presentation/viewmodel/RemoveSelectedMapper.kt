/*
 * An RxJava mapper that turns each Unit emission into RemoveSelected, with its return type
 * narrowed to that subtype.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Function

import kotlin.Unit

object RemoveSelectedMapper : Function<Unit, CartScreenState.RemoveSelected> {
    override fun apply(it: Unit) = CartScreenState.RemoveSelected
}
