/*
 * Models the load state of the favorite list editing screen as a closed hierarchy in which every
 * state carries the current sort type and the page to request next. Initial, error and four
 * content states are possible, and only content states also hold the loaded items.
 */
package ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.filter.domain.SortType

sealed class FavoriteListContentEditLoadState {
    abstract val sortType: SortType
    abstract val nextPage: Int

    /**
     * Starts from page 0 with the popular sort, built with a true argument.
     */
    data class LoadInitial(
        override val sortType: SortType = SortType.Popular(true),
        override val nextPage: Int = 0
    ): FavoriteListContentEditLoadState()

    sealed class Content: FavoriteListContentEditLoadState() {
        abstract val items: List<BaseViewModel>

        /**
         * Idle, Pending, Refreshing and LoadMore are plain classes, not data classes, so two
         * instances compare equal only when they are the same object.
         */
        class Idle(
            override val items: List<BaseViewModel>,
            override val nextPage: Int,
            override val sortType: SortType,
        ): Content()

        /**
         * Items and sortType are lateinit here, so reading either before it is assigned throws
         * UninitializedPropertyAccessException; nextPage starts at 0.
         */
        class Pending: Content() {
            override lateinit var items: List<BaseViewModel>
            override var nextPage: Int = 0
            override lateinit var sortType: SortType
        }

        class Refreshing(
            override val items: List<BaseViewModel>,
            override val nextPage: Int,
            override val sortType: SortType,
        ): Content()

        class LoadMore(
            override val items: List<BaseViewModel>,
            override val nextPage: Int,
            override val sortType: SortType,
        ): Content()
    }

    /**
     * Keeps the sort and page so a retry can repeat the same request, but holds no items.
     */
    data class Error(
        override val sortType: SortType,
        override val nextPage: Int
    ): FavoriteListContentEditLoadState()
}
