/*
 * States of a paged horizontal brand list. Loading and Error carry no data, while each Content
 * variant carries the current items and page number and names the list's activity: idle, external,
 * refreshing or loading more.
 */
package ru.renrevia.screen.brandlist.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

sealed class BrandHorizontalListState {
    sealed class Content : BrandHorizontalListState() {
        abstract val items: List<BaseViewModel>
        abstract val page: Int
        class Idle(override val items: List<BaseViewModel>, override val page: Int) : Content()
        class External(override val items: List<BaseViewModel>, override val page: Int) : Content()
        class Refreshing(override val items: List<BaseViewModel>, override val page: Int) : Content()
        class LoadMore(override val items: List<BaseViewModel>, override val page: Int) : Content()
    }
    object Loading : BrandHorizontalListState()
    object Error : BrandHorizontalListState()
}
