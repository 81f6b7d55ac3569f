/*
 * Reports to recentlySeenUseCase that a piece of media content was shown in one of the cart's
 * horizontal lists. The view model maps the list type to a path, which is sent with the content
 * and the cart page.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.usecases.analytics.parammodel.ShowAdvMediaAnalyticsParams

internal class OnMediaSelectedCoroutine(
    private val viewModel: CartViewModel,
    private val type: HorizontalListCartType,
    private val content: ProductMediaContent,
) {
    suspend operator fun invoke() {
        val horizontalListType  = viewModel.getHorizontalListPath(type)

        viewModel.recentlySeenUseCase.invoke(
            ShowAdvMediaAnalyticsParams(
                advContent = content,
                listPath = AnalyticsInfoPages.CART,
                horizontalListPath = horizontalListType
            )
        )
    }
}
