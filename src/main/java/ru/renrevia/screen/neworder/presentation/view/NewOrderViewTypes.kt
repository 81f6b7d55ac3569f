/*
 * Maps each new-order list item view model class to the layout that renders it. All eight pairs
 * are registered once, in a single shared instance.
 */
package ru.renrevia.screen.neworder.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderAddressSelectorViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderBonusViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCallbackViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsFooterViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsHeaderViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemFooterViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderEdrugsItemViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderPricingViewModel

class NewOrderViewTypes private constructor(): BaseViewTypes() {

  companion object {
    /**
     * The private constructor leaves this as the only instance, so the registrations in init run
     * only once.
     */
    @JvmStatic val instance = NewOrderViewTypes()
  }

  /**
   * Each line ties one item view model class to its layout; adding a new list item type means
   * adding a pair here.
   */
  init {
    addViewType(NewOrderAddressSelectorViewModel::class, R.layout.new_order_address_selector)
    addViewType(NewOrderBonusViewModel::class, R.layout.new_order_bonus)
    addViewType(NewOrderPricingViewModel::class, R.layout.new_order_pricing)
    addViewType(NewOrderCallbackViewModel::class, R.layout.new_order_callback)
    addViewType(NewOrderEdrugsHeaderViewModel::class, R.layout.new_order_edrugs_header)
    addViewType(NewOrderEdrugsItemViewModel::class, R.layout.new_order_edrugs_item)
    addViewType(NewOrderEdrugsFooterViewModel::class, R.layout.new_order_edrugs_footer)
    addViewType(NewOrderEdrugsItemFooterViewModel::class, R.layout.new_order_edrugs_item_footer)
  }
}
