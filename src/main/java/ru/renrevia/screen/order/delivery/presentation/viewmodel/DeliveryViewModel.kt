/*
 * Exposes one screen action, clearing the delivery filters, by passing the call straight to the
 * interactor it is given.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor

class DeliveryViewModel(
    private val deliveryInteractor: DeliveryInteractor
) : BaseViewModel() {

    fun clearFilters() {
        deliveryInteractor.clearFilters()
    }
}
