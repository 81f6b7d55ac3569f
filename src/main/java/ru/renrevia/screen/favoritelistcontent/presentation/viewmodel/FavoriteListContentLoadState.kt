/*
 * Models the load state of a favorites list screen as a closed set of cases. Each case carries the
 * chosen sort and the next page to request, so a retry or reload can resume with the same values.
 * The Content branch adds the items already shown and splits into idle, refreshing, load-more and
 * pending cases.
 */
package ru.renrevia.screen.favoritelistcontent.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.filter.domain.SortType

sealed class FavoriteListContentLoadState {

    abstract val sortType: SortType
    abstract val nextPage: Int

    data class LoadInitial(
        override val sortType: SortType = SortType.Popular(true),
        override val nextPage: Int = 0,
    ) : FavoriteListContentLoadState()

    data class Error(
        override val sortType: SortType,
        override val nextPage: Int,
    ) : FavoriteListContentLoadState()

    sealed class Content : FavoriteListContentLoadState() {

        abstract val items: List<BaseViewModel>

        /**
         * Unlike its siblings, this case is built empty and filled through mutable fields. Reading
         * sortType or items before assigning them throws UninitializedPropertyAccessException.
         */
        class Pending() : Content() {
            override lateinit var sortType: SortType
            override var nextPage: Int = 0
            override lateinit var items: List<BaseViewModel>
        }

        class Idle(
            override val items: List<BaseViewModel>,
            override val nextPage: Int,
            override val sortType: SortType,
        ) : Content()

        class Refreshing(
            override val items: List<BaseViewModel>,
            override val nextPage: Int,
            override val sortType: SortType,
        ) : Content()

        class LoadMore(
            override val items: List<BaseViewModel>,
            override val nextPage: Int,
            override val sortType: SortType,
        ) : Content()
    }

}
