/*
 * Builds the clear-cart stream for a Unit trigger. It runs the interactor's clear on the IO
 * scheduler and observes on the main thread. Success maps to Empty, and an error maps to a state
 * through CartErrorMapper.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class ClearCartFunction(
    internal val viewModel: CartRootViewModel
) : Function<Unit, SingleSource<out CartScreenState>> {

    override fun apply(t: Unit): SingleSource<out CartScreenState> =
        viewModel.interactor.clear()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(EmptyCartMapper)
            .onErrorReturn(CartErrorMapper(this))

}
