/*
 * Sends an unsubscribe request for a product in one of the discounts horizontal lists and, on
 * success, writes the returned flag back into that list.
 */
package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsHorizontalListType
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateSubscribed
import ru.renrevia.utils.findProductIndex

fun MainDiscountsViewModel.unsubscribeProduct(
    type: MainDiscountsHorizontalListType,
    product: ShortProductModel,
) {
    launch {
        val currentProducts = getListByType(state, type)

        val indexInList = findProductIndex(currentProducts, product)
        val params = UnsubscribeProductParams(
            indexInList,
            8,
            product.id,
            null,
            "/Search/AllItems",
            AnalyticsInfoPages.MAIN_DISCOUNTS,
        )

        // The result is negated, so true clears the subscribed flag; the list is reread here so
        // changes made while waiting are kept, and failure leaves it unchanged.
        unsubscribeUseCase(params).onSuccess { result ->
            val resultList = updateSubscribed(!result, product.id, getListByType(state, type))
            updateList(state, type, resultList)
        }
    }
}
