package ru.renrevia.presentation.viewmodels.discounts

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsHorizontalListType
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateSubscribed
import ru.renrevia.utils.findProductIndex

/**
 * Subscribes to product and, on success, writes the returned flag into the list of the given type.
 */
fun MainDiscountsViewModel.subscribeProduct(
    type: MainDiscountsHorizontalListType,
    product: ShortProductModel,
) {
    launch {
        val currentProducts = getListByType(state, type)

        val indexInList = findProductIndex(currentProducts, product)
        val params = SubscribeProductParams(
            indexInList,
            8,
            product.id,
            null,
            "/Search/AllItems",
            AnalyticsInfoPages.MAIN_DISCOUNTS,
        )

        // On failure the list stays as it was. On success the flag is applied to the list as it
        // is when the result arrives.
        subscribeUseCase(params)
            .onSuccess { result ->
                val resultList = updateSubscribed(result, product.id, getListByType(state, type))
                updateList(state, type, resultList)
            }
    }
}
