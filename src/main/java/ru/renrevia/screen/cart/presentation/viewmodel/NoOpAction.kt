/*
 * Rx Action whose run does nothing, for completions that need no handling.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Action

internal object NoOpAction : Action {
    override fun run() {}
}
