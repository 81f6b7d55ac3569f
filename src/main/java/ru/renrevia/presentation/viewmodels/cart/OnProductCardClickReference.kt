/*
 * Adapts onProductCardClick of a bound ConfirmOrderViewModelKmm into a one-argument callback that
 * receives a CartProductModel.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.domain.core.models.cart.CartProductModel

/**
 * The descriptor names CartProductModel by its full JVM class path, which matches the Function1
 * parameter type.
 */
private class OnProductCardClickReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    ConfirmOrderViewModelKmm::class.java,
    "onProductCardClick",
    "onProductCardClick(Lru/renrevia/domain/core/models/cart/CartProductModel;)V",
    0,
), Function1<CartProductModel, Unit> {
    override fun invoke(p0: CartProductModel) {
        (receiver as ConfirmOrderViewModelKmm).onProductCardClick(p0)
    }
}
