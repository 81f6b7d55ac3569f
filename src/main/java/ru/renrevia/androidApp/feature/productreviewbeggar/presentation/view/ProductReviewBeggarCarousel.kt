/*
 * Draws the carousel state of the review prompt as a sheet. It has a header with a title and a
 * close button, then the item at carousel.currentIndex shown with a cross-fade, and a round
 * overlay button when there is more than one item. No click is handled here. Each click becomes a
 * ProductReviewBeggarEvent passed to onEvent, so the shown item changes only when the caller
 * supplies a new Carousel.
 */
package ru.renrevia.androidApp.feature.productreviewbeggar.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.navigation.sheetSurfaceBackground
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.itemsforreview.ItemForReviewCarouselCard
import ru.renrevia.domain.userreviews.model.ItemsForReviewItem
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarEvent
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarViewState

/**
 * This screen has two close actions. The header button sends CloseDialog. The overlay button
 * sends ShowNextItem, which is a separate event.
 */
@Composable
internal fun ProductReviewBeggarCarousel(
    modifier: Modifier,
    carousel: ProductReviewBeggarViewState.Carousel,
    onEvent: (ProductReviewBeggarEvent) -> Unit
) {
    // The caller's modifier comes first in the chain, so whatever it sets wraps the
    // sheetSurfaceBackground layer rather than sitting inside it.
    Column(
        modifier = modifier
            .sheetSurfaceBackground(RenreviaTheme.colors.background)
    ) {
        // The outer spacers here (8, 8 and 24 dp) are repeated in ProductReviewBeggarLoading, so
        // the skeleton and the carousel share the same header gap and bottom gap.
        Spacer(Modifier.size(8.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the close button leaves, so a long title
            // wraps instead of pushing the button out of the row.
            Text(
                text = stringResource(R.string.product_review_beggar_title_view_product),
                modifier = Modifier.weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.h2
            )
            CloseDialogButton(
                modifier = Modifier.padding(start = 8.dp),
                onClick = { onEvent(ProductReviewBeggarEvent.CloseDialog) }
            )
        }
        Spacer(Modifier.size(8.dp))
        // A Box is used so the next-item button overlays the card instead of taking layout space.
        // AnimatedContent is the first child, so the button is drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The transition is keyed on the index, so each index change cross-fades. An index
            // outside items draws nothing.
            AnimatedContent(
                targetState = carousel.currentIndex,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "product_review_carousel_item"
            ) { index ->
                carousel.items.getOrNull(index)?.let {
                    ProductReviewCarouselItem(
                        review = it,
                        onEvent = onEvent
                    )
                }
            }

            // With zero or one item there is nothing to step to, so the button is not composed at
            // all. With two or more items it appears.
            if (carousel.items.size > 1) {
                // The 46 dp top and 4 dp end padding place the 24 dp primary-colored circle near
                // the card's top-right corner. The icon inside is tinted with the surface color so
                // it stands out on that fill.
                Box(
                    modifier = Modifier.align(Alignment.TopEnd)
                        .padding(top = 46.dp, end = 4.dp)
                        .size(24.dp)
                        .background(
                            RenreviaTheme.colors.primary,
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The click only emits ShowNextItem. The index stays unchanged until a new
                    // carousel state arrives, and that change then triggers the cross-fade above.
                    IconButton(
                        onClick = { onEvent(ProductReviewBeggarEvent.ShowNextItem) },
                        content = {
                            Icon(
                                modifier = Modifier.size(24.dp),
                                imageVector = ImageVector.vectorResource(R.drawable.ic_dialog_close_white),
                                contentDescription = stringResource(R.string.cd_close_carousel),
                                tint = RenreviaTheme.colors.surface
                            )
                        }
                    )
                }
            }
        }
        Spacer(Modifier.size(24.dp))
    }
}

/**
 * Both a tap on the card and a tap on its icon emit the same OpenReviewForm event. The event
 * carries no item, so which item is meant has to come from the state on the receiving side.
 */
@Composable
private fun ProductReviewCarouselItem(review: ItemsForReviewItem, onEvent: (ProductReviewBeggarEvent) -> Unit) =
    ItemForReviewCarouselCard(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        item = review,
        onClick = { onEvent(ProductReviewBeggarEvent.OpenReviewForm) },
        onCardIconClick = { onEvent(ProductReviewBeggarEvent.OpenReviewForm) },
    )
