/*
 * Unsubscribes the user from one analog good on the product card, then rewrites the analogs list
 * in the product state once the use case succeeds. The good's index in the analogs list, read
 * before the request, is sent as subscriptionScreen. Only the success branch touches state, so a
 * failed call leaves the list as it was.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateGoodsSubscription
import ru.renrevia.utils.indexOfGood

private suspend fun ProductCardViewModel.unsubscribeAnalogGood(
    good: ShortProductModel
) {
    val analogList = productInfoState.value.analogInfoModel?.analogs
    // The index comes from the snapshot read above, not from the list at update time; a null
    // analogs list sends 0.
    val unsubscribeParams = UnsubscribeProductParams(
        subscriptionScreen = analogList?.indexOfGood(good) ?: 0,
        subscriptionScreenId = 8,
        productId = good.id,
        requestInfoPage = null,
        requestInfoBlock = "/Search/GetAnalogsForGood",
        requestInfoPageName = AnalyticsInfoPages.PRODUCT
    )
    unsubscribeUseCase(unsubscribeParams).onSuccess { isCurrentlySubscribed ->
        // The list is built from the state at update time, not from the snapshot taken before
        // the call.
        _productInfoState.update {
            val updatedAnalogList = it.analogInfoModel?.analogs?.let { analogs ->
                updateGoodsSubscription(
                    isCurrentProductSubscribed = !isCurrentlySubscribed,
                    productId = good.id,
                    analogs
                )
            }
            // A null analogInfoModel stays null after the copy; a non-null model whose analogs
            // list is null gets an empty list.
            it.copy(
                analogInfoModel = it.analogInfoModel?.copy(
                    analogs = updatedAnalogList ?: emptyList()
                )
            )
        }
    }
}
