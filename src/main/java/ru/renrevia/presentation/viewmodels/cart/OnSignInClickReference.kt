/*
 * Exposes onSignInClick of a bound view model as a no-argument function.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class OnSignInClickReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "onSignInClick",
    "onSignInClick()V",
    0,
), Function0<Unit> {
    /**
     * Casts the receiver on every call before delegating to it.
     */
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).onSignInClick()
    }
}
