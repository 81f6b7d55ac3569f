/*
 * A subscribe callback that forwards to onSubscriptionProduct on the bound product card view
 * model, with no checks of its own.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Callback: подписаться на товар. */
internal class SubscribeProductRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        // The cast fails if the bound receiver is not a ProductCardViewModelKmm.
        val vm = receiver as ProductCardViewModelKmm
        vm.onSubscriptionProduct()
    }
}
