/*
 * Unsubscribes the user from one good in the product card's buy-together block, then rewrites
 * buyTogetherGoods in the product state once the use case succeeds. The good's index in
 * buyTogetherGoods, read before the request, is sent as subscriptionScreen. Only the success
 * branch changes state, so a failed call leaves the list untouched.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateGoodsSubscription
import ru.renrevia.utils.indexOfGood

private suspend fun ProductCardViewModel.unsubscribeBuyTogetherGood(
    good: ShortProductModel
) {
    val buyTogetherList = productInfoState.value.analogInfoModel?.buyTogetherGoods
    // Unlike the analog variant, the index comes from buyTogetherGoods and a different
    // requestInfoBlock is sent; a null list reports position 0.
    val unsubscribeParams = UnsubscribeProductParams(
        subscriptionScreen = buyTogetherList?.indexOfGood(good) ?: 0,
        subscriptionScreenId = 8,
        productId = good.id,
        requestInfoPage = null,
        requestInfoBlock = "Item/BuyTogether",
        requestInfoPageName = AnalyticsInfoPages.PRODUCT
    )
    unsubscribeUseCase(unsubscribeParams).onSuccess { isCurrentlySubscribed ->
        // Nothing changes if analogInfoModel is null by now. The list is built from the state at
        // update time; a null list leaves buyTogetherGoods empty.
        _productInfoState.update {
            val updatedBuyTogetherList = it.analogInfoModel?.buyTogetherGoods?.let { goods ->
                updateGoodsSubscription(
                    isCurrentProductSubscribed = !isCurrentlySubscribed,
                    productId = good.id,
                    goods
                )
            }
            it.copy(
                analogInfoModel = it.analogInfoModel?.copy(
                    buyTogetherGoods = updatedBuyTogetherList ?: emptyList()
                )
            )
        }
    }
}
