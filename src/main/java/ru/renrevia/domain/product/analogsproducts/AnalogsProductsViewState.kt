/*
 * Screen state for the analog-products list, which shows products in rows of up to two.
 */
package ru.renrevia.domain.product.analogsproducts

import ru.renrevia.domain.core.models.MainProductModel

import ru.renrevia.domain.core.models.ProductListViewState

/**
 * The first product of each pair is non-null, only the second may be null, and goodToAnalog may be
 * null.
 */
data class AnalogsProductsViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>>,
    val goodToAnalog: GoodToAnalog?
) : ProductListViewState()
