package ru.renrevia.feature.favoriteslist.domain.model

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType

/** One row of two products; an odd last product is paired with an empty placeholder. */
typealias ProductListPairWrapper = Pair<MainProductModel, MainProductModel>

/**
 * A data class, so copy() replaces single fields; listId and listName are never null.
 */
data class FavoritesListViewState(
    val isLoading: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val scrollToTop: Boolean,
    val listId: String,
    val listName: String,
    val currentSort: ProductSortType,
    val productPairs: List<ProductListPairWrapper>
)
