/*
 * Provides clearError of a bound view model as a no-argument function.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class ClearErrorReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "clearError",
    "clearError()V",
    0,
), Function0<Unit> {
    /**
     * Each call casts the stored receiver and delegates, keeping no state of its own.
     */
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).clearError()
    }
}
