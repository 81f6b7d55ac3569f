/*
 * Exposes applyVits of a bound ConfirmOrderViewModelKmm as a function taking one Int.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class ApplyVitsReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "applyVits",
    "applyVits(I)V",
    0,
), Function1<Int, Unit> {
    /**
     * The (I)V descriptor above matches this one int argument with no return value.
     */
    override fun invoke(value: Int) {
        (receiver as ConfirmOrderViewModelKmm).applyVits(value)
    }
}
