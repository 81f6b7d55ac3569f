/*
 * Models review paging as a sealed set of states, each carrying the next page number to request.
 * Content states also carry the list items already shown, and Idle, Refreshing and LoadMore tell
 * apart what the list is doing with them.
 */
package ru.renrevia.screen.productreviews.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

sealed class ReviewsLoadState {
    abstract val nextPage: Int

    /**
     * The first load defaults to page 0.
     */
    data class LoadInitial(override val nextPage: Int = REVIEW_ITEMS_INIT_PAGE) : ReviewsLoadState()

    sealed class Content : ReviewsLoadState() {
        abstract val items: List<BaseViewModel>

        /**
         * Defaults to page 1, the page after the initial page 0.
         */
        class Idle(
            override val items: List<BaseViewModel> = emptyList(),
            override val nextPage: Int = REVIEW_ITEMS_INCREMENT_PAGE
        ) : Content()

        class Refreshing(
            override val items: List<BaseViewModel> = emptyList(),
            override val nextPage: Int = 0
        ) : Content()

        class LoadMore(
            override val items: List<BaseViewModel>,
            override val nextPage: Int
        ) : Content()
    }

    /**
     * Error keeps only the page number and carries no loaded items.
     */
    data class Error(override val nextPage: Int) : ReviewsLoadState()

    companion object {
        const val REVIEW_ITEMS_INIT_PAGE = 0
        const val REVIEW_ITEMS_INCREMENT_PAGE = 1
    }
}
