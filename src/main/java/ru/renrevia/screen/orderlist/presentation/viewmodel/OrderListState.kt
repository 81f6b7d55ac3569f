/*
 * Models the order list screen as a sealed hierarchy: Loading and Error carry no data, and each
 * Content subtype holds the current item view models and the next page to fetch.
 */
package ru.renrevia.screen.orderlist.presentation.viewmodel

import ru.renrevia.base.BaseViewModel

sealed class OrderListState{

    object Loading : OrderListState()
    object Error : OrderListState()

    sealed class Content: OrderListState() {

        abstract val items: List<BaseViewModel>
        abstract val nextPage: Int

        class Idle(
                override val items: List<BaseViewModel>,
                override val nextPage: Int = 1
        ) : Content()

        class Refreshing(
                override val items: List<BaseViewModel>,
                override val nextPage: Int = 1
        ) : Content()

        /**
         * Has no default nextPage, so the caller must pass it, while Idle and Refreshing default
         * to 1.
         */
        class LoadMore(
                override val items: List<BaseViewModel>,
                override val nextPage: Int
        ) : Content()
    }
}
