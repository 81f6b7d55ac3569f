/*
 * Models the states of a paged all-products list: Loading and Error objects plus three Content
 * variants (Idle, Refreshing, LoadMore), each carrying the item view models and a page number.
 */
package ru.renrevia.screen.sales.presentation.viewmodel.state

import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel

sealed class AllProductsListState {

    object Loading : AllProductsListState()

    /**
     * The Content subclasses differ only by type, so code that needs just the list can read items
     * and page through these getters and branch on the subclass to tell which load is running.
     */
    abstract class Content(
    ) : AllProductsListState() {

        abstract fun getItems(): List<NewProductItemViewModel>

        abstract fun getPage(): Int

        class Idle(
            private val items: List<NewProductItemViewModel>,
            private val page: Int
        ) : Content() {

            override fun getItems(): List<NewProductItemViewModel> = items

            override fun getPage(): Int = page
        }

        class Refreshing(
            private val items: List<NewProductItemViewModel>,
            private val page: Int
        ) : Content() {

            override fun getItems(): List<NewProductItemViewModel> = items

            override fun getPage(): Int = page
        }

        class LoadMore(
            private val items: List<NewProductItemViewModel>,
            private val page: Int
        ) : Content() {
            override fun getItems(): List<NewProductItemViewModel> = items

            override fun getPage(): Int = page
        }
    }


    object Error : AllProductsListState()

}
