/*
 * Collects order-detail updates and runs the view model's loading and state-setting steps on each
 * non-null one, in a fixed order that ends with submitOrderInfo.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.orders.DetailOrderInfo

internal class OrderDetailInfoCollector(
    private val kmm: OrderDetailViewModelKmm
) : FlowCollector<DetailOrderInfo?> {

    override suspend fun emit(info: DetailOrderInfo?) {
        // A null emission is skipped, so none of the steps run and the screen state is left as it
        // was.
        if (info == null) return

        with(kmm) {
            loadReviews(info)
            getSelectedCity()
            setToolbarText(info)
            setShippedStatus(info)
            setButtonState(info)
            loadPharmacyInfo(info)
            submitOrderInfo(info)
        }
    }
}
