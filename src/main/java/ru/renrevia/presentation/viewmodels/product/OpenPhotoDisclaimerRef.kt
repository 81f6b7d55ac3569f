/*
 * A zero-argument callback that opens the product photo disclaimer; it reads nothing from its
 * receiver or from any product state.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

/** Callback: показать дисклеймер о фотографиях товара ([Route.ProductPhotoDisclaimer]). */
internal class OpenPhotoDisclaimerRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        // The disclaimer route takes no arguments, so the same screen opens for whatever product
        // is shown.
        CommonNavigator.navigate(Route.ProductPhotoDisclaimer, false)
    }
}
