/*
 * Models the brand list screen as loading, error, or content with its items and page number;
 * content is further marked as idle, refreshing or loading more.
 */
package ru.renrevia.screen.brandlist.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

sealed class BrandListState {
    object Loading : BrandListState()
    object Error : BrandListState()

    sealed class Content(open val items: List<BaseViewModel>, open val page: Int) : BrandListState() {
        class Idle(items: List<BaseViewModel>, page: Int) : Content(items, page)
        class Refreshing(items: List<BaseViewModel>, page: Int) : Content(items, page)
        class LoadMore(items: List<BaseViewModel>, page: Int) : Content(items, page)
    }
}
