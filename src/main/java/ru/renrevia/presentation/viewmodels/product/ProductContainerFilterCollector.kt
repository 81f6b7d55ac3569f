package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.product.productcard.ProductInfoContainer

internal class ProductContainerFilterCollector(
    private val delegate: FlowCollector<ProductInfoContainer>
) : FlowCollector<ProductInfoContainer> {

    override suspend fun emit(value: ProductInfoContainer) {
        // Containers missing group info or the selected vendor offer are dropped and never reach the delegate.
        val filtered = value.takeIf {
            it.productInfo.groupInfoResponse != null && it.productInfo.selectedProductResponse != null
        }
        filtered?.let { delegate.emit(it) }
    }
}
