/*
 * Wraps deletePromoCode of a bound view model as a callback that takes the promo code String.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class DeletePromoCodeReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "deletePromoCode",
    "deletePromoCode(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {
    /**
     * p0 is passed on unchanged, and the cast fails if the receiver has another type.
     */
    override fun invoke(p0: String) {
        (receiver as ConfirmOrderViewModelKmm).deletePromoCode(p0)
    }
}
