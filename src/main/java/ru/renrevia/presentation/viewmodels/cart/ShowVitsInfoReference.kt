/*
 * Binds showVitsInfo of one view model as a no-argument callback.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class ShowVitsInfoReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "showVitsInfo",
    "showVitsInfo()V",
    0,
), Function0<Unit> {
    /**
     * Delegates to showVitsInfo on the stored receiver after casting it.
     */
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).showVitsInfo()
    }
}
