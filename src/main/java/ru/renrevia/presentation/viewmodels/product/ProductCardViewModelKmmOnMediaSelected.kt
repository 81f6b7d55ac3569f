/*
 * Reports a media item shown in an analog or buy-together block to the advertising analytics use
 * case, tagged with the product page.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams

internal suspend fun ProductCardViewModelKmm.onMediaSelected(
    analogType: AnalogType,
    mediaContent: ProductMediaContent
) {
    // Every type other than BuyTogether, including InternalAnalogs, gets the analogs placement.
    val analyticsAction = if (analogType == AnalogType.BuyTogether) "Item/BuyTogether" else "/Search/GetAnalogsForGood"

    showAdvMediaUseCase(
        ShowAdvMediaAnalyticsParams(
            mediaContent,
            AnalyticsInfoPages.PRODUCT,
            placement = analyticsAction
        )
    )
}
