/*
 * Wraps applyPromoCode of a given view model as a one-argument callback that takes the promo code
 * String.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class ApplyPromoCodeReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "applyPromoCode",
    "applyPromoCode(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {
    /**
     * The cast throws ClassCastException if the receiver is not a ConfirmOrderViewModelKmm.
     */
    override fun invoke(p0: String) {
        (receiver as ConfirmOrderViewModelKmm).applyPromoCode(p0)
    }
}
