/*
 * Android screen state for a paged list of analog products, typed as ProductListViewStateAndroid.
 */
package ru.renrevia.domain.product.analogsgoods

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewStateAndroid

/**
 * The second product of each pair is nullable, so a pair may hold one product; productPairs has no
 * default.
 */
data class AnalogsProductsViewStateAndroid(
    override val isLoading: Boolean = true,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>>
): ProductListViewStateAndroid()
