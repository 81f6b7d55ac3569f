/*
 * Fetches analogs and buy-together products for the selected product at once, chooses a default
 * analog type, and publishes both lists with that type through updateState.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.product.data.model.AnalogForProductModel
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.domain.product.models.AnalogType

private suspend fun ProductCardViewModelKmm.loadAnalogs() {
    val productId = productInfo.selectedProduct?.id ?: ""

    val (analogsResponse, buyTogetherResponse) = loadAnalogsPair(productId)

    // A null response or an empty analog list makes BuyTogether the default, even when the
    // buy-together list is also empty.
    val isBuyTogether = analogsResponse?.result.isNullOrEmpty()
    // True when interNames is null or empty.
    val isInternalAnalog = productInfo.selectedProduct?.interNames?.isNotEmpty() != true
    // An already chosen analog type is kept
    val analogType = this.analogType ?: when {
        isBuyTogether -> AnalogType.BuyTogether
        isInternalAnalog -> AnalogType.InternalAnalogs
        else -> AnalogType.Analog
    }

    val buyTogetherItems = buyTogetherResponse?.result?.map { it.toShortProductModel() } ?: emptyList()
    val analogItems = analogsResponse?.result?.map { it.toShortProductModel() } ?: emptyList()

    analogs = AnalogForProductModel(analogItems, buyTogetherItems, analogType)
    this.analogType = analogType
    updateState()
}
