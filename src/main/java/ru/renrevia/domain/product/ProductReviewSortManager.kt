/*
 * Holds the current review sort type and direction, starting at ByDate and Desc, and notifies one
 * registered listener whenever a click updates them.
 */
package ru.renrevia.domain.product

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

class ProductReviewSortManager {

    private var sortType = ProductReviewSortType.ByDate
    private var sortDirection = ProductReviewSortDirection.Desc

    private var sortChangedCallback : (() -> Unit)? = null

    val currentSortType: ProductReviewSortType
        get() = sortType

    val currentSortDirection:ProductReviewSortDirection
        get() = sortDirection

    fun setSortChangedCallback(callback: () -> Unit){
        // Replaces any earlier callback, since only one listener is kept.
        sortChangedCallback = callback
    }

    fun onSortTypeClicked(sortType : ProductReviewSortType, sortDirection : ProductReviewSortDirection){
        this.sortType = sortType
        this.sortDirection = sortDirection
        // Fires even when the new values equal the old ones.
        sortChangedCallback?.invoke()
    }
}
