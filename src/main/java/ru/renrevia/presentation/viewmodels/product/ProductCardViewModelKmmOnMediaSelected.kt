package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

private suspend fun ProductCardViewModelKmm.onMediaSelected(
    analogType: AnalogType,
    mediaContent: ProductMediaContent
) {
    // Every type other than BuyTogether, including InternalAnalogs, is reported under the analogs
    // action.
    val analyticsAction = if (analogType == AnalogType.BuyTogether) "Item/BuyTogether" else "/Search/GetAnalogsForGood"

    showAdvMediaUseCase.execute(
        ShowAdvMediaAnalyticsParams(
            mediaContent,
            AnalyticsInfoPages.PRODUCT,
            analyticsAction
        )
    )
}
