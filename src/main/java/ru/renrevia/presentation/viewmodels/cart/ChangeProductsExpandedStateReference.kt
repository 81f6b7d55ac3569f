/*
 * Binds changeProductsExpandedState to one view model so the expanded flag can be passed as a
 * Boolean callback.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class ChangeProductsExpandedStateReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "changeProductsExpandedState",
    "changeProductsExpandedState(Z)V",
    0,
), Function1<Boolean, Unit> {
    /**
     * Passes the flag through unchanged; Z in the descriptor is this boolean parameter.
     */
    override fun invoke(expanded: Boolean) {
        (receiver as ConfirmOrderViewModelKmm).changeProductsExpandedState(expanded)
    }
}
