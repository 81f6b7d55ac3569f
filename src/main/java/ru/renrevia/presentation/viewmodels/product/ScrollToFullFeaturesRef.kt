/*
 * Asks the screen to scroll to the full features block by finding that block's position in the
 * current list of view types.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.domain.product.models.ProductCardScreenEvent
import ru.renrevia.domain.product.models.ProductCardVT

/** Callback: скролл к блоку характеристик. */
internal class ScrollToFullFeaturesRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val vm = receiver as ProductCardViewModelKmm
        val state = vm.screenState.value
        // indexOfFirst returns -1 when no FullFeatures entry is present; for example, an empty
        // viewTypes list yields -1.
        val index = state.viewTypes.indexOfFirst { it is ProductCardVT.FullFeatures }
        // The index is emitted as is, including -1, so whatever handles ScrollToPosition receives
        // the not-found case.
        vm.emitEvent(ProductCardScreenEvent.ScrollToPosition(index))
    }
}
