/*
 * Singleton registry that maps AutoDestViewModel items to the order_delivery_list_item layout. It
 * is built once in the companion object and shared through getInstance.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestViewModel

class OrderDeliveryListViewTypes private constructor() : BaseViewTypes() {

  init {
    addViewType(AutoDestViewModel::class, R.layout.order_delivery_list_item)
  }

  companion object {
    private val instance =
        OrderDeliveryListViewTypes()

    @JvmStatic
    fun getInstance() = instance
  }
}
