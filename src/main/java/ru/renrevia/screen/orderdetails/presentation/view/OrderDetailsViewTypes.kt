/*
 * Maps each row view model class used on the order details list to the layout that renders it. The
 * private constructor leaves the shared instance as the only registry.
 */
package ru.renrevia.screen.orderdetails.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderBottomViewModel
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyAddressViewModel
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderPharmacyViewModel

class OrderDetailsViewTypes private constructor(): BaseViewTypes() {
    companion object {
        @JvmStatic
        val instance = OrderDetailsViewTypes()
    }

    /**
     * Registration runs once, when the singleton is first created.
     */
    init {
        addViewType(OrderPharmacyViewModel::class, R.layout.order_pharmacy)
        addViewType(OrderPharmacyAddressViewModel::class, R.layout.order_pharmacy_address)
        addViewType(OrderBottomViewModel::class, R.layout.order_bottom)
        addViewType(NewProductItemViewModel::class, R.layout.new_product_item)
    }
}
