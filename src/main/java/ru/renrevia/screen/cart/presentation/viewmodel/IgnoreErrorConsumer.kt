/*
 * Rx error consumer that swallows any throwable without reporting it.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
