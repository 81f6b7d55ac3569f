/*
 * Models a paged product list's screen state. Loading and Error carry no data. Every Content
 * variant carries the current items and page, and Idle, Refreshing and LoadMore tell what the list
 * is doing with them.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel

sealed class ProductListState {

    object Loading : ProductListState()

    object Error : ProductListState()

    sealed class Content : ProductListState() {

        abstract val items: List<NewProductItemViewModel>

        abstract val page: Int

        class Idle(override val items: List<NewProductItemViewModel>, override val page: Int) : Content()

        class Refreshing(override val items: List<NewProductItemViewModel>, override val page: Int) : Content()

        class LoadMore(override val items: List<NewProductItemViewModel>, override val page: Int) : Content()
    }
}
