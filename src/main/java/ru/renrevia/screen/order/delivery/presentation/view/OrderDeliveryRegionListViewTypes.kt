/*
 * Singleton registry that maps OrderDeliveryRegionListItemViewModel items to the
 * order_delivery_region_item layout. The private constructor leaves the companion's instance as
 * the only one.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel

class OrderDeliveryRegionListViewTypes private constructor() : BaseViewTypes() {

    init {
        addViewType(OrderDeliveryRegionListItemViewModel::class, R.layout.order_delivery_region_item)
    }

    companion object {

        private val instance =
                OrderDeliveryRegionListViewTypes()

        @JvmStatic
        fun getInstance() = instance
    }
}
