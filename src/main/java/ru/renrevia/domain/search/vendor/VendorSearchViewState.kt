/*
 * Holds what the vendor search screen displays: the shared product list state plus the vendor
 * name.
 */
package ru.renrevia.domain.search.vendor

import ru.renrevia.domain.core.models.MainProductModel

import androidx.compose.runtime.Immutable
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.ProductListViewState

/**
 * Tells Compose the class is stable, so it can skip recomposition when an equal state arrives.
 * Equality compares every field, including productPairs, and filterCount is 0 unless given.
 */
@Immutable
data class VendorSearchViewState(
    val vendorName: String,
    override val isLoading: Boolean,
    override val scrollToTop: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val filterCount: Int = 0,
    override val productPairs: List<Pair<MainProductModel, MainProductModel>>,
    override val currentSort: ProductSortType
) : ProductListViewState()
