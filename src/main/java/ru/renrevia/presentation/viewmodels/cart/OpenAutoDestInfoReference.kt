/*
 * Turns openAutoDestInfo of a bound ConfirmOrderViewModelKmm into a parameterless callback.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and the ()V descriptor must match the target method.
 */
private class OpenAutoDestInfoReference(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "openAutoDestInfo",
    "openAutoDestInfo()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        (receiver as ConfirmOrderViewModelKmm).openAutoDestInfo()
    }
}
