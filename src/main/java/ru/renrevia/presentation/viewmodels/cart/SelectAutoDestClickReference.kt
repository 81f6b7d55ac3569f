/*
 * Forwards a parameterless callback to selectAutoDestClick on the bound view model.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class SelectAutoDestClickReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "selectAutoDestClick",
    "selectAutoDestClick()V",
    0,
), Function0<Unit> {
    /**
     * A receiver of any other type makes this cast throw.
     */
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).selectAutoDestClick()
    }
}
