/*
 * Turns changeGoodsClick of a bound ConfirmOrderViewModelKmm into a no-argument callback.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the ()V descriptor match the parameterless invoke below.
 */
private class ChangeGoodsClickReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "changeGoodsClick",
    "changeGoodsClick()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).changeGoodsClick()
    }
}
