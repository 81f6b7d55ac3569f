/*
 * A zero-argument callback that opens the cart screen; it never reads its receiver, so the bound
 * object does not affect the result.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/** Callback: переход в корзину. */
internal class OpenCartRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        // Route.Cart takes no arguments, so the cart opens the same way from any product.
        CommonNavigator.navigate(Route.Cart, false)
    }
}
