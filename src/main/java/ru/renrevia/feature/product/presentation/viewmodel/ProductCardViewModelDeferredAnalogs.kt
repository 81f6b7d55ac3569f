/*
 * Forwards an analogs request to loadAnalogs with the product id and all three flags unchanged,
 * returning its model, or null when either skip flag is set.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.renrevia.feature.product.data.model.AnalogForProductModel

internal suspend fun CoroutineScope.deferredAnalogs(
    viewModel: ProductCardViewModel,
    skipBuyTogether: Boolean,
    skipAnalogs: Boolean,
    internalAnalogs: Boolean,
    productId: String
): AnalogForProductModel? =
    loadAnalogs(
        viewModel = viewModel,
        productId = productId,
        skipBuyTogether = skipBuyTogether,
        skipAnalogs = skipAnalogs,
        internalAnalogs = internalAnalogs
    )
