/*
 * Models the product screen as exactly one of three states: loading, loaded content wrapping
 * ProductInfoContainer, or not found.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.product.domain.model.ProductInfoContainer

internal sealed interface ProductContentState {
    data object Loading : ProductContentState
    data class Content(
        val data: ProductInfoContainer
    ) : ProductContentState
    data object NotFound : ProductContentState
}
