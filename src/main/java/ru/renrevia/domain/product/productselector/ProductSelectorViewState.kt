/*
 * Selector dialog state: a loading flag, a title and the variant rows.
 */
package ru.renrevia.domain.product.productselector

data class ProductSelectorViewState(
    val isLoading: Boolean,
    val title: String,
    val variants: List<SelectorModel>
)
