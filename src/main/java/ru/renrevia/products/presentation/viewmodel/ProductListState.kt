/*
 * Models the product list screen as Loading, Error or Content. Every state carries the current
 * filters and sort type, so they are kept across transitions. Because the class is sealed,
 * when-expressions over it can be exhaustive.
 */
package ru.renrevia.products.presentation.viewmodel

import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel

sealed class ProductListState {
    abstract val filter: List<FilterModel>
    abstract val sortType: SortType

    /**
     * Loading and Error hold no items or page, so moving into them drops the loaded list.
     */
    data class Loading(
        override val filter: List<FilterModel>,
        override val sortType: SortType
    ) : ProductListState()

    data class Error(
        override val filter: List<FilterModel>,
        override val sortType: SortType
    ) : ProductListState()

    /**
     * Adds the loaded items and page number. Its subclasses are plain classes, not data classes,
     * so their equality is by identity.
     */
    sealed class Content: ProductListState() {
        abstract val items: List<NewProductItemViewModel>
        abstract val page: Int

        /**
         * Обычное состояние
         */
        class Idle(
            override val items: List<NewProductItemViewModel>,
            override val page: Int,
            override val filter: List<FilterModel>,
            override val sortType: SortType
        ) : Content()

        /**
         * Has the same fields as Idle; only the type separates the two states.
         */
        class Refreshing(
            override val items: List<NewProductItemViewModel>,
            override val page: Int,
            override val filter: List<FilterModel>,
            override val sortType: SortType
        ) : Content()

        /**
         * Состояние загрузки новых данных
         */
        class LoadMore(
            override val items: List<NewProductItemViewModel>,
            override val page: Int,
            override val filter: List<FilterModel>,
            override val sortType: SortType
        ) : Content()
    }
}
