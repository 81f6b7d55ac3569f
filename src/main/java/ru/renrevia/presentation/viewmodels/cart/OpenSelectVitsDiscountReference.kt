/*
 * Provides openSelectVitsDiscount of a bound ConfirmOrderViewModelKmm as a function that takes no
 * arguments.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * An arity of 0 means invoke takes no parameters.
 */
private class OpenSelectVitsDiscountReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "openSelectVitsDiscount",
    "openSelectVitsDiscount()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).openSelectVitsDiscount()
    }
}
