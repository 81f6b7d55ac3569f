/*
 * Hands a selected media item and its analog type to the product card view model, running the
 * handler inside the block passed to the view model's launchViewModelScope.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.domain.product.models.AnalogType

/**
 * Callable reference that handles a selected media item of a product.
 */
internal class MediaSelectedRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<ProductMediaContent, AnalogType, Any?> {
    override fun invoke(
        p1: ProductMediaContent,
        p2: AnalogType,
    ) {
        val viewModel = receiver as ProductCardViewModelKmm
        // The handler takes the type first and the media second, the reverse of the invoke
        // parameters.
        viewModel.launchViewModelScope { viewModel.onMediaSelected(p2, p1) }
    }
}
