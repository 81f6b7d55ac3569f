/*
 * Selector screen state; it starts as loading, with an empty title and no variants, until group
 * data is set.
 */
package ru.renrevia.feature.productselector.domain.model

data class ProductSelectorViewState(
    val isLoading: Boolean = true,
    val title: String = "",
    val variants: List<SelectorModel> = emptyList()
)
