/*
 * User inputs on the product sort screen: closing it or choosing a sort type.
 */
package ru.renrevia.feature.sort.domain.model

import ru.renrevia.feature.core.domain.model.ProductSortType

sealed class ProductSortScreenEvent {

    object OnCloseClick : ProductSortScreenEvent()

    class SortClicked(val sortType: ProductSortType) : ProductSortScreenEvent()
}
