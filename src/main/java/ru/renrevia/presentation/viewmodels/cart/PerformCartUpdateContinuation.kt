/*
 * Holds the state of a suspended performCartUpdate call in its mutable fields. When resumed, it
 * calls performCartUpdate again and passes itself in.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.renrevia.domain.core.models.cart.CartProductModel

internal class PerformCartUpdateContinuation(
    private val viewModel: CartViewModel,
    completion: Continuation<Any?>?,
): ContinuationImpl(completion) {
    var product: CartProductModel? = null
    var quantity: Int = 0
    var productType: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its other bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.performCartUpdate(product = null, quantity = 0, productType = 0, this)
    }
}
