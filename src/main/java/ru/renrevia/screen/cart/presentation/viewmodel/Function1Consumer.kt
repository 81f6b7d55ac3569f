/*
 * Adapts a Kotlin lambda to an Rx Consumer and discards the lambda's return value.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Consumer

internal class Function1Consumer(
    private val function: (Any?) -> Any?
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
