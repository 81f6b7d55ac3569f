/*
 * Opens a product card route from a bare id string through the shared navigator, without reading
 * the bound receiver.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal class OpenProductCardRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Any?> {
    /**
     * Unlike the analog card references, this one computes no page, place or index values.
     */
    override fun invoke(p1: String) {
        // Only id is set, so the other ProductCard parameters keep their declared defaults.
        CommonNavigator.navigate(Route.ProductCard(id = p1), false)
    }
}
