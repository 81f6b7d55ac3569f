/*
 * Reports that an advertising media item was shown in a horizontal product list. The event is
 * tagged with the product page and a placement path chosen by analog type.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams

suspend fun ProductCardViewModel.horizontalGoodMediaShowed(
    analogType: AnalogType,
    mediaContent: ProductMediaContent
) {
    // Both analog kinds share one placement path; this when is an expression, so it must gain a
    // branch if AnalogType grows.
    val analyticPlace = when (analogType) {
        AnalogType.InternalAnalogs, AnalogType.Analog -> "/Search/GetAnalogsForGood"
        AnalogType.BuyTogether -> "Item/BuyTogether"
    }
    val params = ShowAdvMediaAnalyticsParams(
        content = mediaContent,
        pages = AnalyticsInfoPages.PRODUCT,
        placement = analyticPlace
    )
    showAdvMediaUseCase(params)
}
