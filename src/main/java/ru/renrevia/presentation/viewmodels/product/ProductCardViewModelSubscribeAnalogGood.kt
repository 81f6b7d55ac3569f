/*
 * Subscribes the user to an analog product and, on success, writes the returned subscription flag
 * into the matching entry of the analogs list in the product info state. The analog's index in the
 * current list is sent with the request, and the change is applied through productInfoFlow.update.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.applySubscription
import ru.renrevia.utils.indexOfProduct

suspend fun ProductCardViewModel.subscribeAnalogGood(analog: ShortProductModel) {
    val analogs = productInfoFlow.value.analogInfoModel?.analogs
    // If analogInfoModel or its analogs list is null, position falls back to 0.
    val position = analogs?.indexOfProduct(analog) ?: 0

    val params = SubscribeProductParams(
        position = position,
        countActionsImage = 8,
        productId = analog.id,
        source = "/Search/GetAnalogsForGood",
        pageType = AnalyticsInfoPages.PRODUCT
    )

    subscribeProductUseCase(params).onSuccess { isSubscribed ->
        // The update reads the latest state, and the list is built from that state rather than
        // the snapshot taken before the call.
        productInfoFlow.update { productInfo ->
            val analogInfoModel = productInfo.analogInfoModel
            val newAnalogs = analogInfoModel?.analogs
                ?.let { applySubscription(isSubscribed, analog.id, it) }
                .orEmpty()
            productInfo.copy(analogInfoModel = analogInfoModel?.copy(analogs = newAnalogs))
        }
    }
}
