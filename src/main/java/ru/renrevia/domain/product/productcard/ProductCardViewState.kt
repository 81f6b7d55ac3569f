/*
 * Immutable screen state for the product card. Every property is a val, so one field is changed by
 * making a new instance with copy().
 */
package ru.renrevia.domain.product.productcard

data class ProductCardViewState(
    val isLoading: Boolean,
    val isFavorite: Boolean,
    val isKit: Boolean,
    val viewTypes: List<ProductCardVT>,
    val buttonInfo: ProductButtonInfo,
    val showSingleResult: Boolean
)
