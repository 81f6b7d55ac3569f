/*
 * A bound zero-argument function object. invoke casts the stored receiver to
 * ConfirmOrderViewModelKmm and runs openLoyaltyProgram on it, so a receiver of any other type
 * fails the cast.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowVitsInfoOpenLoyaltyProgram4(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ConfirmOrderViewModelKmm::class.java,
        "openLoyaltyProgram",
        "openLoyaltyProgram()V",
        0,
    ),
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).openLoyaltyProgram()
    }
}
