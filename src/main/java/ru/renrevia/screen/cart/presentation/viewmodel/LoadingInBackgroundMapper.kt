/*
 * Maps a Unit trigger to the LoadingInBackground state so an event stream can switch the screen to
 * loading.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Function

internal object LoadingInBackgroundMapper : Function<Unit, CartScreenState.LoadingInBackground> {
    override fun apply(t: Unit): CartScreenState.LoadingInBackground {
        return CartScreenState.LoadingInBackground
    }
}
