/*
 * Holds the favorites list as one state at a time, each carrying the sort order and the page to
 * request next. The initial and error states carry no items. The Content states keep the items
 * already loaded while the list is idle, pending, refreshing or loading more.
 */
package ru.renrevia.screen.favorites.presentation.viewmodel

import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel

sealed class FavoritesLoadState {

    abstract val nextPage: Int

    abstract val sortType: SortType

    /**
     * The initial state defaults to page 0, as Refreshing does, while Idle and Pending default to
     * page 1.
     */
    data class LoadInitial(
        override val sortType: SortType,
        override val nextPage: Int = 0
    ): FavoritesLoadState()

    data class Error(
        override val sortType: SortType,
        override val nextPage: Int
    ): FavoritesLoadState()

    sealed class Content: FavoritesLoadState() {

        abstract val items: List<NewProductItemViewModel>

        class Idle(
            override val items: List<NewProductItemViewModel> = emptyList(),
            override val nextPage: Int = 1,
            override val sortType: SortType
        ) : Content()

        class Pending(
            override val items: List<NewProductItemViewModel> = emptyList(),
            override val nextPage: Int = 1,
            override val sortType: SortType
        ) : Content()

        class Refreshing(
            override val items: List<NewProductItemViewModel> = emptyList(),
            override val nextPage: Int = 0,
            override val sortType: SortType
        ) : Content()

        /**
         * It has no defaults, so its items and page must always be passed in.
         */
        class LoadMore(
            override val items: List<NewProductItemViewModel>,
            override val nextPage: Int,
            override val sortType: SortType
        ) : Content()
    }
}
