/*
 * Registers which layout renders each of the three item view-model classes in the order list, and
 * keeps one shared instance behind a private constructor.
 */
package ru.renrevia.screen.orderlist.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderActiveItemViewModel
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListItemViewModel
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListTitleItemViewModel

class OrderListItemViewTypes private constructor() : BaseViewTypes() {
    init {
        addViewType(OrderListTitleItemViewModel::class, R.layout.order_list_title_item)
        addViewType(OrderListItemViewModel::class, R.layout.order_list_item)
        addViewType(OrderActiveItemViewModel::class, R.layout.order_active_item)
    }

    companion object {
        /**
         * JvmStatic adds a static getter so Java code can read the instance without going through
         * Companion.
         */
        @JvmStatic
        val instance: OrderListItemViewTypes = OrderListItemViewTypes()
    }
}
