/*
 * Draws the 80 dp photo area of a horizontal product card. PhotoBlock stacks layers inside a
 * rounded white Box: the media view, a translucent out-of-stock overlay when the product is
 * unavailable, a photo-count badge when there is more than one item, a group rating at the top end
 * and label badges at the top start. Later children draw over earlier ones, so the overlay dims
 * the media but not the badges, rating or labels drawn after it.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.black
import ru.renrevia.androidApp.ui.components.subviews.GroupRatingView
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

/**
 * Fills the parent so the caption can be pinned to its bottom-start corner; the count both picks
 * the plural form and is formatted into the text.
 */
@Composable
internal fun PhotoCountBadge(count: Int) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The first padding is the 4 dp gap from the corner and comes before clip and background,
        // so it stays outside the yellow pill; the last padding is the space inside the pill
        // around the text.
        Text(
            text = pluralStringResource(R.plurals.photo_count_placeholder, count, count),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 4.dp, bottom = 4.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(RenreviaTheme.colors.labelYellow.copy(alpha = 0.6f))
                .padding(4.dp),
            color = RenreviaTheme.colors.iconSeparator,
            style = RenreviaTheme.typography.caption,
        )
    }
}

/**
 * Both click callbacks are passed straight into MediaContentView; nothing else in the block
 * handles clicks.
 */
@Composable
internal fun PhotoBlock(
    model: ShortProductModel,
    onClick: (ProductMediaContent) -> Unit,
    onBadgeClick: (AdvInfoModel) -> Unit,
) {
    // Clipping before background rounds the white fill, and every child layer is also clipped to
    // the 12 dp corners.
    Box(
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
    ) {
        // --- Media content ---
        model.media?.let {
            // Drawn only when media is non-null; isLarge follows availability, so an unavailable
            // product passes false.
            MediaContentView(
                photos = it,
                isLarge = model.isAvailable,
                onContentClick = onClick,
                onVideoClick = onBadgeClick,
            )
        }

        // --- Out of stock overlay ---
        OutOfStockOverlay(
            incomingString = model.incomingString,
            isVisible = !model.isAvailable
        )

        // --- Photo count badge ---
        if (model.itemsCount > 1) {
            // Shown only for two or more items: itemsCount 1 draws no badge, itemsCount 5 draws
            // the plural text for 5.
            PhotoCountBadge(count = model.itemsCount)
        }

        // --- Group rating badge ---
        model.groupRating?.let { rating ->
            GroupRatingView(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.TopEnd),
                rating = rating,
                format = "#.#"
            )
        }

        // --- Labels ---
        SmallLabelBadges(
            modifier = Modifier.align(Alignment.TopStart),
            badges = model.badgesList
        )
    }
}

/**
 * Emits nothing when isVisible is false, so the caller can always call it and just pass the flag.
 */
@Composable
internal fun OutOfStockOverlay(isVisible: Boolean, incomingString: String) {
    if (isVisible) {
        // Alpha comes before background, so the white fill and the text inside are drawn together
        // at 75% opacity over the media; the horizontal padding comes after the background, so the
        // fill covers the whole block while the text is inset 12 dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.75f)
                .background(Color.White)
                .padding(horizontal = 12.dp)
        ) {
            // With no incoming text only the centered not-available label is shown; otherwise the
            // label and the incoming text are stacked and centered as one group.
            if (incomingString.isEmpty()) {
                Text(
                    text = stringResource(id = R.string.is_not_available),
                    modifier = Modifier.align(Alignment.Center),
                    color = RenreviaTheme.colors.textGreen,
                    style = RenreviaTheme.typography.body,
                    textAlign = TextAlign.Center
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.is_not_available),
                        color = RenreviaTheme.colors.textGreen,
                        style = RenreviaTheme.typography.body,
                        textAlign = TextAlign.Center
                    )
                    // A 6 dp gap separates the label from the smaller black caption below it.
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = incomingString,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = black,
                        style = RenreviaTheme.typography.caption,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
