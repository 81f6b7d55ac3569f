/*
 * Stores the chosen analog type on the bound product card view model, then asks it to refresh its
 * analogs.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import ru.renrevia.domain.product.models.AnalogType

/**
 * Callable reference that selects the analog type and refreshes the analogs.
 */
internal class SetAnalogTypeRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<AnalogType, Any?> {
    override fun invoke(p1: AnalogType) {
        val viewModel = receiver as ProductCardViewModelKmm
        // The assignment comes first, so anything updateAnalogs reads from selectedAnalogType is
        // already the new type.
        viewModel.selectedAnalogType = p1
        viewModel.updateAnalogs()
    }
}
