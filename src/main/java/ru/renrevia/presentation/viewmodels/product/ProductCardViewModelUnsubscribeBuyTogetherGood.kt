package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateGoodsSubscription
import ru.renrevia.utils.indexOfGood

/**
 * The request is tagged with the good's position in buyTogetherGoods. The stored flag is the
 * negated result.
 */
private suspend fun ProductCardViewModel.unsubscribeBuyTogetherGood(
    good: ShortProductModel
) {
    val buyTogetherList = productInfoState.value.analogInfoModel?.buyTogetherGoods
    val unsubscribeParams = UnsubscribeProductParams(
        subscriptionScreen = buyTogetherList?.indexOfGood(good) ?: 0,
        subscriptionScreenId = 8,
        productId = good.id,
        requestInfoPage = null,
        requestInfoBlock = "Item/BuyTogether",
        requestInfoPageName = AnalyticsInfoPages.PRODUCT
    )
    unsubscribeUseCase(unsubscribeParams).onSuccess { isCurrentlySubscribed ->
        val updatedBuyTogetherList = buyTogetherList?.let {
            updateGoodsSubscription(
                isCurrentProductSubscribed = !isCurrentlySubscribed,
                productId = good.id,
                it
            )
        }
        // Nothing changes if analogInfoModel is null by now. A null snapshot list leaves
        // buyTogetherGoods empty.
        _productInfoState.update {
            it.copy(
                analogInfoModel = it.analogInfoModel?.copy(
                    buyTogetherGoods = updatedBuyTogetherList ?: emptyList()
                )
            )
        }
    }
}
