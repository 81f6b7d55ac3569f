/*
 * Forwards a product id string to selectProduct on the view model bound as the reference's
 * receiver.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectProductRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    /**
     * Any other receiver type fails the cast.
     */
    override fun invoke(p1: String) {
        (receiver as ProductCardViewModelKmm).selectProduct(p1)
    }
}
