/*
 * Draws the thank-you state of the review-request sheet: a title row with a close button, the
 * just-reviewed product with its stars, an optional Vits reward banner, then either a carousel of
 * products still awaiting review or a placeholder. Nothing is held locally. Every tap is reported
 * through onAction as a ProductReviewBeggarEvent, and which carousel card shows comes only from
 * state.currentIndex. ThankYouContent animates on that index, and ThankYouItem resolves it against
 * remainingItems inside each animated frame.
 */
package ru.renrevia.androidApp.feature.productreviewbeggar.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.navigation.sheetSurfaceBackground
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.RatingStars
import ru.renrevia.androidApp.ui.components.itemsforreview.ItemForReviewCarouselCard
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarEvent
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarViewState

/**
 * Stateless. Every displayed value comes from state, and the caller's modifier receives the sheet
 * surface background.
 */
@Composable
internal fun ThankYouContent(
    modifier: Modifier,
    state: ProductReviewBeggarViewState.ThankYou,
    onAction: (ProductReviewBeggarEvent) -> Unit,
) {

    // The product that was just reviewed. Its name is nullable and handled separately below.
    val item = state.item

    Column(
        modifier = modifier.sheetSurfaceBackground(RenreviaTheme.colors.background)
    ) {
        Spacer(modifier = Modifier.size(22.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // weight(1f) gives the title all width left after the close button, so the centred
            // text is centred in that remainder rather than across the whole row.
            Text(
                text = stringResource(R.string.product_review_beggar_thank_you_title),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.title,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f)
            )

            // The button only emits CloseDialog; any dismissal happens wherever onAction is
            // handled.
            CloseDialogButton { onAction(ProductReviewBeggarEvent.CloseDialog) }
        }

        Spacer(modifier = Modifier.height(6.dp))

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        ) {

            // Фото продукта
            ProductPhotoView(
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.White)
                    .padding(2.dp),
                url = item.photoMedium ?: "",
                scale = ContentScale.Crop
            )

            // Название продукта
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically)

            ) {
                // When tradeName is null no name line is drawn, and the stars sit alone beside the
                // photo.
                item.tradeName?.let {
                    Text(
                        text = it,
                        color = RenreviaTheme.colors.text,
                        style = RenreviaTheme.typography.body,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                Spacer(modifier = Modifier.size(8.dp))
                // The rating is converted with toFloat for RatingStars, so a rating of 4 is passed
                // as 4.0f.
                RatingStars(
                    rating = state.rating.toFloat(),
                    starSize = 20.dp,
                    spacing = 4.dp
                )
            }
        }

        // Блок с Vits (если начислены)
        state.promoVitsForFeedback?.let { itVits ->
            if (itVits > 0) {
                // Reached only when promoVitsForFeedback is non-null and above zero. Zero or
                // negative amounts draw neither this spacer nor the banner.
                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .background(RenreviaTheme.colors.surface, RoundedCornerShape(8.dp))
                        .padding(4.dp),
                ) {

                    Image(
                        painter = painterResource(R.drawable.vits_m),
                        contentDescription = "Vits for review",
                        modifier = Modifier.size(18.dp)
                    )

                    // In the text below, the count goes to pluralStringResource twice: once to
                    // pick the plural form and once as its format argument. The resulting phrase
                    // is then inserted into the outer vits string. For example, 5 selects the form
                    // for five and fills in "5".
                    Spacer(modifier = Modifier.size(8.dp))

                    // Текст с количеством Vits
                    Text(
                        text = stringResource(
                            R.string.product_review_beggar_vits_text,
                            pluralStringResource(R.plurals.vits, itVits, itVits)
                        ),
                        color = RenreviaTheme.colors.text,
                        style = RenreviaTheme.typography.caption
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(16.dp))

        // Карусель товаров для отзыва
        if (state.remainingItems.isNotEmpty()) {

            // The Box lets the next-item button overlay the right end of the carousel card.
            Box(
                Modifier
                    .fillMaxWidth()
            ) {

                // Keyed on the index, so changing currentIndex fades the old item out while the
                // new one fades in. The item is looked up by index inside ThankYouItem.
                AnimatedContent(
                    targetState = state.currentIndex,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "product_review_thank_you_carousel_item"
                ) { index ->
                    ThankYouItem(state, index, onAction)
                }

                // The arrow appears only with two or more remaining items. With a single item
                // there is nothing to advance to.
                if (state.remainingItems.size > 1) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(top = 18.dp, end = 20.dp)
                            .size(24.dp)
                            .background(RenreviaTheme.colors.buttonCarousell, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // A tap only emits ShowNextItem. The new currentIndex arrives in a later
                        // state and triggers the fade above.
                        IconButton(
                            onClick = { onAction(ProductReviewBeggarEvent.ShowNextItem) }
                        ) {
                            // The drop-down icon is rotated 270 degrees from its drawn orientation
                            // and tinted white against the round carousel-button background.
                            Icon(
                                modifier = Modifier
                                    .size(12.dp)
                                    .rotate(270f),
                                painter = painterResource(R.drawable.ic_drop_down_arrow2),
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        } else {
            // Заглушка, если список пуст
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(64.dp)
                    .background(
                        RenreviaTheme.colors.surface,
                        RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {

                // Shown in place of the carousel when remainingItems is empty.
                Text(
                    text = stringResource(R.string.product_review_beggar_unaffected_text),
                    color = RenreviaTheme.colors.secondaryText,
                    style = RenreviaTheme.typography.caption
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * getOrNull makes an out-of-range index render nothing instead of throwing. For example, index 3
 * with three remaining items draws an empty frame.
 */
@Composable
private fun ThankYouItem(state: ProductReviewBeggarViewState.ThankYou, index: Int, onAction: (ProductReviewBeggarEvent) -> Unit) {
    state.remainingItems.getOrNull(index)?.let {
        // The card tap and its icon tap send the same OpenNextItemReviewForm event, which carries
        // no item. Which item opens is decided by whoever handles the event.
        ItemForReviewCarouselCard(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            item = it,
            onClick = { onAction(ProductReviewBeggarEvent.OpenNextItemReviewForm) },
            onCardIconClick = { onAction(ProductReviewBeggarEvent.OpenNextItemReviewForm) },
        )
    }
}
