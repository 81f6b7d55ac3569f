/*
 * Models each state of the search screen as a sealed hierarchy, so a when over it can be
 * exhaustive. Idle and Error carry nothing, history and barcode states carry items or a found
 * product, and SearchResult states carry query, optional tags, items and page. Loading and Result
 * are open, so FromQuery also counts as Loading and SingleProduct as Result, and when branches for
 * these subclasses must come before the parent checks.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.products.domain.model.ProductSlim

sealed class SearchState {
    object Idle : SearchState()
    object Error : SearchState()

    sealed class FromHistory : SearchState() {
        object Loading : FromHistory()
        class Result(val items: List<BaseViewModel>) : FromHistory()

    }

    /**
     * Every barcode state keeps the request string it was started from.
     */
    sealed class BarcodeSearchResult : SearchState() {
        abstract val request: String

        class Loading(
            override val request: String
        ) : BarcodeSearchResult()

        class Result(
            override val request: String,
            val items: List<BaseViewModel>
        ) : BarcodeSearchResult()

        class Product(
            override val request: String,
            val product: ProductSlim
        ) : BarcodeSearchResult()
    }

    sealed class SearchResult : SearchState() {
        abstract val request: String
        abstract val tags: String?
        abstract val items: List<BaseViewModel>
        /**
         * Page defaults to 0 in Loading, FromQuery and SingleProduct but has no default in Result
         * and LoadMore.
         */
        abstract val page: Int

        open class Loading(
            override val request: String,
            override val tags: String?,
            override val items: List<BaseViewModel>,
            override val page: Int = 0
        ) : SearchResult() {
            /**
             * Needs only the request: tags default to null, items to an empty list and page to 0.
             */
            class FromQuery(override val request: String, override val tags: String? = null, override val items: List<BaseViewModel> = emptyList(), override val page: Int = 0) :
                Loading(request, tags, items, page)
        }

        open class Result(
            override val request: String,
            override val tags: String?,
            override val items: List<BaseViewModel>,
            override val page: Int
        ) : SearchResult() {

            class SingleProduct(
                override val request: String,
                override val tags: String?,
                override val items: List<BaseViewModel>,
                override val page: Int = 0,
                val product: ProductSlim
            ) : Result(request, tags, items, page)
        }

        class LoadMore(
            override val request: String,
            override val tags: String?,
            override val items: List<BaseViewModel>,
            override val page: Int
        ) : SearchResult()
    }
}
