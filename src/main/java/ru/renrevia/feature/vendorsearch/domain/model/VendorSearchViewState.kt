package ru.renrevia.feature.vendorsearch.domain.model

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * Maps this screen's fields onto the shared ProductListViewState contract; filterCount defaults to
 * 0.
 */
data class VendorSearchViewState(
    val vendorName: String = "",
    override val isLoading: Boolean = true,
    override val scrollToTop: Boolean = false,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = false,
    override val filterCount: Int = 0,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>> = emptyList(),
    override val currentSort: ProductSortType = ProductSortType.Default
) : ProductListViewState()
