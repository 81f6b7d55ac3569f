/*
 * On a true value, pushes the pending quantity changes to the server. It reads the stored cart
 * once, merges it with a snapshot of the pending map, and hands the result to the success or error
 * consumer.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PendingUpdateObserver<T>(
    internal val viewModel: CartRootViewModel
) : Observer<T> {

    override fun onChanged(value: T) {
        val shouldUpdate = value as Boolean? ?: return
        // The copy fixes what was sent, so the success consumer can tell which entries changed
        // during the request.
        val items = HashMap(viewModel.pendingUpdate)
        if (shouldUpdate) {
            viewModel.interactor.getCartItems().firstOrError()
                .flatMap(PutCartFunction(items, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PutCartSuccessConsumer(items, this), PutCartErrorConsumer(this))
        }
    }
}
