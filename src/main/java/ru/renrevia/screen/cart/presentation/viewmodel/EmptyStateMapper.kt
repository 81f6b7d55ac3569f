/*
 * An RxJava mapper that turns each Unit emission into the Loading state.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Function

import kotlin.Unit

object EmptyStateMapper : Function<Unit, CartScreenState> {
    override fun apply(it: Unit): CartScreenState = CartScreenState.Loading
}
