package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

suspend fun ProductCardViewModel.horizontalGoodMediaShowed(
    analogType: AnalogType,
    mediaContent: ProductMediaContent
) {
    // Similar and Analog share one analytics place, and BuyTogether has its own. The exhaustive
    // when forces a choice for any new AnalogType.
    val analyticPlace = when (analogType) {
        AnalogType.Similar, AnalogType.Analog -> "/Search/GetAnalogsForGood"
        AnalogType.BuyTogether -> "Item/BuyTogether"
    }
    val params = ShowAdvMediaAnalyticsParams(
        productMediaContent = mediaContent,
        currentPage = AnalyticsInfoPages.PRODUCT,
        analyticPlace = analyticPlace
    )
    analyticsUseCase(params)
}
