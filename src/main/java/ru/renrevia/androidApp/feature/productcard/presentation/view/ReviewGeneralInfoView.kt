/*
 * Renders the review summary header of the product card by wrapping the shared
 * GeneralReviewInfoView in the card background and padding. The sort type, sort direction and
 * summary model are passed straight from the ReviewGeneralInfo item, and the sort callback is
 * turned into a product-card event.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productreview.GeneralReviewInfoView
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT

/**
 * Uses the same top-only rounding and zero bottom padding as the inactive ReviewDisabledView.
 * Sorting is always shown, and every click from GeneralReviewInfoView is reported as
 * ProductCardScreenEvent.OnSortClick.
 */
@Composable
fun ReviewGeneralInfoView(
    modifier: Modifier,
    info: ProductCardVT.ReviewGeneralInfo,
    onClick: (ProductCardScreenEvent) -> Unit
) {
    // Background comes before padding, so the rounded fill also covers the padded area. The sort
    // callback carries no arguments, so the handler learns only that sorting was requested, not
    // which option was chosen.
    GeneralReviewInfoView(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = 14.dp,
                    topEnd = 14.dp
                )
            )
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 0.dp
            ),
        isSortable = true,
        type = info.sortType,
        direction = info.sortDirection,
        model = info.reviewGeneralInfo,
        onSortClick = { onClick(ProductCardScreenEvent.OnSortClick) }
    )
}
