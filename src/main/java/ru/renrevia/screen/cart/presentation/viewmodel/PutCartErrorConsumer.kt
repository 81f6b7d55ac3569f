/*
 * After a failed cart update, drops every pending change and passes the error to the view model.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Consumer

internal class PutCartErrorConsumer(
    private val observer: PendingUpdateObserver<*>
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        observer.viewModel.pendingUpdate.clear()
        observer.viewModel.handleError(t)
    }
}
