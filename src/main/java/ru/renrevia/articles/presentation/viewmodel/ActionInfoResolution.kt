/*
 * Models the outcome of resolving an action's info: still loading, an error, or a content variant
 * carrying the action info and a page number. getResolutionDataContent leaves only the cases with
 * data to show.
 */
package ru.renrevia.articles.presentation.viewmodel

import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.action.domain.model.ActionInfo

sealed class ActionInfoResolution {

    sealed class Content : ActionInfoResolution() {
        abstract val actionInfo: ActionInfo
        abstract val page: Int

        class SingleProducts(
            override val actionInfo: ActionInfo,
            val product: ProductSlim,
            override val page: Int = 0
        ) : Content()

        class Products(
            override val actionInfo: ActionInfo,
            val products: List<ProductSlim>,
            override val page: Int = 0
        ) : Content()

        class Brand(
            override val actionInfo: ActionInfo,
            val brand: ru.renrevia.screen.brandlist.model.domain.Brand,
            override val page: Int = 0
        ) : Content()

        class Set(
            override val actionInfo: ActionInfo,
            val products: List<ProductSlim>,
            override val page: Int = 0
        ) : Content()

        class Text(
            override val actionInfo: ActionInfo,
            override val page: Int = 0
        ) : Content()

        /**
         * Unlike the other variants, page has no default, so each load-more result must name its
         * page.
         */
        class LoadMore(
            override val actionInfo: ActionInfo,
            override val page: Int
        ) : Content()
    }

    object LoadInitial : ActionInfoResolution()
    object Error : ActionInfoResolution()

    /**
     * Returns this only for content variants other than LoadMore; LoadMore, LoadInitial and Error
     * all yield null.
     */
    fun getResolutionDataContent(): Content? {
        return when (this) {
            is Content.LoadMore -> null
            is Content -> this
            else -> null
        }
    }
}
