/*
 * Sends an analytics event for media shown in a horizontal product list. It maps the list's
 * AnalogType to a placement path and reports it for the product page.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.domain.product.models.AnalogType

internal class HorizontalGoodMediaShowedJob(
    private val viewModel: ProductCardViewModel,
    private val analogType: AnalogType,
    private val mediaContent: ProductMediaContent,
) {
    suspend operator fun invoke() {
        // The when is an expression, so the compiler requires every AnalogType to be handled.
        // Adding a new type therefore forces a placement to be chosen here.
        val mediaPlace = when (analogType) {
            AnalogType.Analog, AnalogType.InternalAnalogs -> "/Search/GetAnalogsForGood"
            AnalogType.BuyTogether -> "Item/BuyTogether"
        }
        viewModel.sendShowAdvMediaAnalyticsUseCase(
            ShowAdvMediaAnalyticsParams(
                content = mediaContent,
                pages = AnalyticsInfoPages.PRODUCT,
                placement = mediaPlace,
            ),
        )
    }
}
