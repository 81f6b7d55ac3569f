/*
 * Forwards a parameterless callback to confirmButtonClick on the bound view model.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is typed Any and is checked only when invoke casts it.
 */
private class ConfirmButtonClickReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "confirmButtonClick",
    "confirmButtonClick()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).confirmButtonClick()
    }
}
