/*
 * Cold flow wrapper. Each collect re-collects source through a filter that drops containers
 * lacking group info or a selected product response.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.product.productcard.ProductInfoContainer

internal class ProductContainerFlow(
    private val source: Flow<ProductInfoContainer>
) : Flow<ProductInfoContainer> {

    override suspend fun collect(
        collector: FlowCollector<ProductInfoContainer>
    ) {
        source.collect(ProductContainerFilterCollector(collector))
    }
}
