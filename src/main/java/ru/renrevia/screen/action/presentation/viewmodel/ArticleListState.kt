/*
 * Models the list screen states. Loading and Error carry no data, while the Content variants carry
 * the shown items and the last loaded page.
 */
package ru.renrevia.screen.action.presentation.viewmodel

import ru.renrevia.articles.presentation.viewmodel.ArticleItemViewModel

sealed class ArticleListState {

    object Loading : ArticleListState()
    object Error : ArticleListState()

    sealed class Content : ArticleListState() {
        abstract val items: List<ArticleItemViewModel>
        abstract val page: Int

        /**
         * These are plain classes, so equality is by identity, and distinctUntilChanged lets every
         * new instance through.
         */
        class Idle(
            override val items: List<ArticleItemViewModel>,
            override val page: Int
        ) : Content()

        class Refreshing(
            override val items: List<ArticleItemViewModel>,
            override val page: Int
        ) : Content()

        class LoadMore(
            override val items: List<ArticleItemViewModel>,
            override val page: Int
        ) : Content()
    }

}
