/*
 * Routes a subscribe request for a product to the product card view model held as the bound
 * receiver. The analog type decides whether the buy-together or the analog subscription method
 * runs.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.product.models.AnalogType

/**
 * Callable reference that subscribes to a buy-together or analog product.
 */
internal class SubscribeGoodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<ShortProductModel, AnalogType, Any?> {
    override fun invoke(
        p1: ShortProductModel,
        p2: AnalogType,
    ) {
        // The receiver must be a ProductCardViewModelKmm, or the cast throws ClassCastException.
        val viewModel = receiver as ProductCardViewModelKmm
        // Only BuyTogether takes the first branch. Every other type subscribes through the analog
        // method.
        if (p2 == AnalogType.BuyTogether) {
            viewModel.subscribeBuyTogetherGood(p1)
        } else {
            viewModel.subscribeAnalogGood(p1)
        }
    }
}
