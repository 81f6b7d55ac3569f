/*
 * User events of the sort screen: closing it, or choosing the ProductSortType carried by
 * SortClicked.
 */
package ru.renrevia.domain.sort

import ru.renrevia.feature.core.domain.model.ProductSortType

sealed class ProductSortScreenEvent {
     object OnCloseClick: ProductSortScreenEvent()
     class SortClicked(val sort: ProductSortType): ProductSortScreenEvent()
}
