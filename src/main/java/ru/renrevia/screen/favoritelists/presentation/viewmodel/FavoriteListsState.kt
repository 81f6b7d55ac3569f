/*
 * Models the screen as loading, error, or content holding the row view models. Content is either
 * idle or refreshing, and both kinds also keep a page index and the raw FavoriteList data
 * alongside the rows.
 */
package ru.renrevia.screen.favoritelists.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.favorites.domain.model.FavoriteList

sealed class FavoriteListsState {

    object Loading : FavoriteListsState()
    object Error : FavoriteListsState()

    sealed class Content : FavoriteListsState() {
        abstract val items: List<BaseViewModel>

        /**
         * Here the page defaults to 0 and the lists default to empty, whereas Refreshing requires
         * an explicit page.
         */
        class Idle(
            override val items: List<BaseViewModel>,
            private val page: Int = 0,
            val lists: List<FavoriteList> = emptyList(),
        ) : Content()

        class Refreshing(
            override val items: List<BaseViewModel>,
            private val page: Int,
            val lists: List<FavoriteList> = emptyList(),
        ) : Content()
    }
}
