/*
 * Models the states of a product row: Loading and Error objects plus Idle and Refreshing content
 * that carry RowProductItemViewModel items and a page number, with no load-more variant.
 */
package ru.renrevia.screen.sales.presentation.viewmodel.state

import ru.renrevia.screen.sales.presentation.viewmodel.RowProductItemViewModel

sealed class ProductsRowState {

    object Loading : ProductsRowState()

    /**
     * Both subclasses keep items and page private and expose them only through these abstract
     * getters.
     */
    abstract class Content(
    ) : ProductsRowState() {

        abstract fun getItems(): List<RowProductItemViewModel>

        abstract fun getPage(): Int

        class Idle(
            private val items: List<RowProductItemViewModel>,
            private val page: Int
        ) : Content() {

            override fun getItems(): List<RowProductItemViewModel> = items

            override fun getPage(): Int = page
        }

        class Refreshing(
            private val items: List<RowProductItemViewModel>,
            private val page: Int
        ) : Content() {

            override fun getItems(): List<RowProductItemViewModel> = items

            override fun getPage(): Int = page
        }
    }


    object Error : ProductsRowState()

}
