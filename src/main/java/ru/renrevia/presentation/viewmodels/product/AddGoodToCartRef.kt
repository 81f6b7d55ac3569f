/*
 * Routes a cart request for a product to the product card view model, which is taken from the
 * reference's bound receiver. The analog type alone decides whether the buy-together or the analog
 * method handles the product.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.product.models.AnalogType

/**
 * Callable reference that adds a buy-together or analog product to the cart.
 */
internal class AddGoodToCartRef(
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
        // The receiver must be a ProductCardViewModelKmm, because any other bound object fails
        // this cast with ClassCastException.
        val viewModel = receiver as ProductCardViewModelKmm
        // Every type other than BuyTogether falls through to the analog method.
        if (p2 == AnalogType.BuyTogether) {
            viewModel.addBuyTogetherGoodToCart(p1)
        } else {
            viewModel.addAnalogGoodToCart(p1)
        }
    }
}
