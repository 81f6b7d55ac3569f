/*
 * Opens the PrDiscount route for a product id string through the shared navigator, without reading
 * the bound receiver.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal class OpenPrDiscountRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    override fun invoke(p1: String) {
        // The id is forwarded as productId unchanged, and an empty string is not filtered out
        // here.
        CommonNavigator.navigate(Route.PrDiscount(productId = p1), false)
    }
}
