/*
 * Builds the analog data for a product card by running the analogs and buy-together requests
 * concurrently and mapping both results to short product models. It then picks a display type, and
 * a type already held in productInfoState wins over the computed one.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.renrevia.data.product.models.productModel.AnalogForProductModel
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.domain.product.models.AnalogType

internal suspend fun ProductCardViewModel.loadAnalogs(
    productCode: String,
    skipLoad: Boolean,
    skipAnalogs: Boolean,
    internalAnalogs: Boolean
): AnalogForProductModel? = coroutineScope {
    // Either flag skips both requests and yields null.
    if (skipLoad || skipAnalogs) return@coroutineScope null

    val analogsDeferred = async {
        // getOrNull turns a failed result into null, which later becomes an empty list rather than
        // a missing model.
        catchingResult { productRepository.getAnalogForProduct(productCode = productCode) }
            .getOrNull()
    }
    val buyTogetherDeferred = async {
        catchingResult { productRepository.getBuyTogetherForProduct(productCode = productCode) }
            .getOrNull()
    }

    val analogs = analogsDeferred.await()?.result?.map { it.toShortProductModel() } ?: emptyList()
    val buyTogether = buyTogetherDeferred.await()?.result?.map { it.toShortProductModel() } ?: emptyList()

    // A type already stored in the product info takes precedence over the computed one
    val serverType = productInfoState.value.analogInfoModel?.type
    // For example, no analogs gives BuyTogether even when internalAnalogs is true, since the empty
    // check comes first.
    val analogType = when {
        analogs.isEmpty() -> AnalogType.BuyTogether
        internalAnalogs -> AnalogType.InternalAnalogs
        else -> AnalogType.Analog
    }.let { local -> serverType ?: local }

    AnalogForProductModel(
        analogs = analogs,
        buyTogether = buyTogether,
        type = analogType
    )
}
