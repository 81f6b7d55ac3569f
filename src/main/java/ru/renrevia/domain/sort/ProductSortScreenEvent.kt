package ru.renrevia.domain.sort

import ru.renrevia.domain.core.filters.ProductSortType

sealed class ProductSortScreenEvent {
     object OnCloseClick: ProductSortScreenEvent()
     /**
      * A plain class, so two clicks with the same sort are not equal.
      */
     class SortClicked(val sort: ProductSortType): ProductSortScreenEvent()
}
