/*
 * Article list screen state: it is loading, in error, or showing content. Content always carries
 * the current items and page number.
 */
package ru.renrevia.articles.presentation.viewmodel

sealed class ArticleListState {
    object Loading : ArticleListState()
    object Error : ArticleListState()
    /**
     * Being sealed, a when over Content needs no else branch, and Idle, Refreshing and LoadMore
     * can each be handled distinctly.
     */
    sealed class Content : ArticleListState() {
        abstract val items: List<ArticleItemViewModel>
        abstract val page: Int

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
