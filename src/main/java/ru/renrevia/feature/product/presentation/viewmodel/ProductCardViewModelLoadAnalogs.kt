/*
 * Fetches analogs and buy-together goods for one product concurrently, converts both to short
 * product models and picks which tab the card shows. The choice depends on the view model's
 * current type, which lists have items and the internalAnalogs flag. Both requests are children of
 * one coroutineScope, so the result comes only after both finish.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.product.data.model.AnalogForProductModel
import ru.renrevia.domain.product.models.AnalogType

internal suspend fun loadAnalogs(
    viewModel: ProductCardViewModel,
    productId: String,
    skipBuyTogether: Boolean,
    skipAnalogs: Boolean,
    internalAnalogs: Boolean
): AnalogForProductModel? = coroutineScope {
    // Either skip flag skips both requests and yields null, not a model with empty lists.
    if (skipBuyTogether || skipAnalogs) {
        return@coroutineScope null
    }
    // Both async calls start before either await, so the two loads overlap; a failure in one
    // cancels the other and is rethrown here.
    val deferredAnalogs = async { viewModel.loadAnalogsDeferred(productId) }
    val deferredBuyTogether = async { viewModel.loadBuyTogetherDeferred(productId) }
    // A null response or null result list becomes an empty list, so the choice below sees no
    // items.
    val analogs = deferredAnalogs.await()?.result?.map {
        it.toShortProductModel()
    } ?: emptyList()
    val buyTogether = deferredBuyTogether.await()?.result?.map {
        it.toShortProductModel()
    } ?: emptyList()
    val isBuyTogetherEmpty = buyTogether.isEmpty()
    val isAnalogsEmpty = analogs.isEmpty()
    // Keeps the current tab while it has items, otherwise prefers buy-together, then analogs.
    val selectedType =
        when (viewModel.type) {
            // Example: with no current type, an empty buy-together list, three analogs and
            // internalAnalogs true, the result is InternalAnalogs; if both lists are empty, it
            // falls back to BuyTogether.
            null -> {
                when {
                    !isBuyTogetherEmpty -> AnalogType.BuyTogether
                    !isAnalogsEmpty -> if (internalAnalogs) AnalogType.InternalAnalogs else AnalogType.Analog
                    else -> AnalogType.BuyTogether
                }
            }
            AnalogType.BuyTogether -> {
                if (!isBuyTogetherEmpty) {
                    AnalogType.BuyTogether
                } else {
                    when {
                        !isBuyTogetherEmpty -> AnalogType.BuyTogether
                        !isAnalogsEmpty -> if (internalAnalogs) AnalogType.InternalAnalogs else AnalogType.Analog
                        else -> AnalogType.BuyTogether
                    }
                }
            }
            AnalogType.Analog, AnalogType.InternalAnalogs -> {
                if (!isAnalogsEmpty) {
                    if (internalAnalogs) AnalogType.InternalAnalogs else AnalogType.Analog
                } else {
                    when {
                        !isBuyTogetherEmpty -> AnalogType.BuyTogether
                        !isAnalogsEmpty -> if (internalAnalogs) AnalogType.InternalAnalogs else AnalogType.Analog
                        else -> AnalogType.BuyTogether
                    }
                }
            }
        }
    AnalogForProductModel(
        analogs = analogs,
        buyTogetherGoods = buyTogether,
        type = selectedType
    )
}
