/*
 * Removes the user's subscription to one item of the analog list and, on success, sends the analog
 * list with that item's fav state updated. It mirrors the subscribe path, using the same list
 * name, position lookup and pagination id.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateShortProductsFavState
import ru.renrevia.utils.getElementIndex
import unnamed.ProductListAction

internal suspend fun ProductCardViewModel.unsubscribeAnalogGood(shortProductModel: ShortProductModel) {
    val id = shortProductModel.id
    val list = productInfoContainer()?.analogInfoModel?.analogs
    // The position falls back to 0 when the card has no analog list.
    val index = list?.getElementIndex(shortProductModel) ?: 0
    val params = UnsubscribeProductParams(
        productIndex = index,
        paginationId = 8,
        productId = id,
        analogParams = null,
        listName = "/Search/GetAnalogsForGood",
        analyticsInfoPage = AnalyticsInfoPages.PRODUCT,
    )
    unsubscribeProductUseCase(params).onSuccess { isSubscribed ->
        val updatedList = list?.let { updateShortProductsFavState(id, it, !isSubscribed) }
        sendAction(action = ProductListAction.OnAnalogChanged(updatedList.orEmpty()))
    }
}
