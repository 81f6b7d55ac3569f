/*
 * Renders the review summary header as one product-card section. It passes vt's sort type, sort
 * direction and review info model to GeneralReviewInfoView, with the title shown. A sort tap is
 * turned into ProductCardContact.Event.ClickedReviewSort.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.productreview.GeneralReviewInfoView
import ru.renrevia.domain.product.productcard.ProductCardVT

@Composable
fun ReviewGeneralInfoView(
    modifier: Modifier,
    vt: ProductCardVT.ReviewGeneralInfo,
    eventHandler: (ProductCardContact.Event) -> Unit
) {
    // Same rule as the disabled-reviews card: the last element is rounded on all corners with 16dp
    // bottom padding. Any other element has only its top corners rounded and no bottom padding.
    val (shape, bottomPadding) = remember(vt.isLastElement) {
        if (vt.isLastElement) {
            val shape = RoundedCornerShape(14.dp)
            val bottomPadding = 16.dp
            Pair(shape, bottomPadding)
        } else {
            val shape = RoundedCornerShape(14.dp, 14.dp, 0.dp, 0.dp)
            val bottomPadding = 0.dp
            Pair(shape, bottomPadding)
        }
    }
    // The background and padding are applied to the modifier passed in, so the shaped background
    // wraps the whole header.
    GeneralReviewInfoView(
        modifier = modifier
            .background(RenreviaTheme.colors.backgroundPrimary, shape)
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = bottomPadding)
            .padding(horizontal = 16.dp),
        showTitle = true,
        reviewSortType = vt.sortType,
        reviewSortDirection = vt.sortDirection,
        reviewInfoModel = vt.reviewGeneralInfo,
        onSortClick = { eventHandler(ProductCardContact.Event.ClickedReviewSort) }
    )
}
