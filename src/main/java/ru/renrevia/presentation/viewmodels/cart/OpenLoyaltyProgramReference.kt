/*
 * Wraps openLoyaltyProgram of one view model instance as a no-argument callback.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class OpenLoyaltyProgramReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "openLoyaltyProgram",
    "openLoyaltyProgram()V",
    0,
), Function0<Unit> {
    /**
     * Delegates straight to the receiver, adding no logic of its own.
     */
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).openLoyaltyProgram()
    }
}
