/*
 * Applies a chosen price and rest variant to the product card in three ordered steps: update the
 * price, recompute the selected key, then refresh the screen state.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renrevia.feature.core.data.model.PriceAndRestType

/**
 * Callback выбора [PriceAndRestType]: обновляет цену, пересчитывает
 * выбранный ключ и состояние экрана.
 */
internal class SelectShelfLifeVariantRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<PriceAndRestType, String, Any?> {
    override fun invoke(priceAndRestType: PriceAndRestType, characteristicKey: String) {
        val vm = receiver as ProductCardViewModelKmm
        vm.updatePrice(priceAndRestType, characteristicKey)
        // computeKey runs after updatePrice, so it works on the price data just updated.
        vm.selectedKey = vm.computeKey()
        // The refresh comes last, so the published state includes both the new price and the new
        // selectedKey.
        vm.refreshState()
    }
}
