/*
 * Draws one card for an item awaiting a review. The top is a photo area that can carry a bonus
 * badge and a corner icon button, followed by the trade name and a row of rating stars. Only
 * photoMedium, promoVitsForFeedback and tradeName are read from ItemsForReviewItem. A tap on the
 * card calls onClick, while a tap on the corner button calls onCardIconClick instead.
 */
package ru.renrevia.androidApp.ui.components.itemsforreview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.RatingStars
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.userreviews.model.ItemsForReviewItem

@Composable
fun ItemForReviewCarouselCard(
    modifier: Modifier,
    item: ItemsForReviewItem,
    onClick: () -> Unit,
    onCardIconClick: () -> Unit,
) {
    // The background and the border share the same 10dp rounded shape, so the fill follows the
    // outline exactly.
    Column(
        modifier = modifier
            .background(RenreviaTheme.colors().backgroundPrimary, RoundedCornerShape(10.dp))
            .border(1.dp, RenreviaTheme.colors().backgroundSecondary, RoundedCornerShape(10.dp))
            .clickableEnabled(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 94dp box centres the 80dp photo, which leaves 7dp above and below it. The badge and
        // the icon button are drawn over the photo at opposite top corners, and the clip rounds
        // those corners to match the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(94.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color.Transparent, shape = RectangleShape)
        ) {
            // A null photoMedium is passed on as an empty string.
            ProductPhotoView(
                url = item.photoMedium ?: "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 6.dp)
                    .fillMaxWidth()
                    .height(80.dp)
            )
            // A null promoVitsForFeedback counts as 0, so the badge is hidden when the value is
            // null, zero or negative. The first padding is an outer 4dp margin. The paddings after
            // the background lie inside the translucent pill, so it reaches past the icon and
            // text.
            if ((item.promoVitsForFeedback ?: 0) > 0) Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.TopStart)
                    .clip(RoundedCornerShape(23.dp))
                    .background(
                        RenreviaTheme.colors().backgroundSecondary.copy(alpha = 0.5f),
                        RectangleShape
                    )
                    .padding(start = 4.dp, end = 8.dp)
                    .padding(vertical = 2.dp)
            ) {
                Image(
                    painter = painterResource(2131231353),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.size(4.dp))
                // Inside this branch the value is positive, so 50 is shown as "+50".
                Text(
                    text = "+${item.promoVitsForFeedback}",
                    color = RenreviaTheme.colors().textAccent2,
                    style = RenreviaTheme.typography().caption
                )
            }
            // The button has empty content, so it adds no visible icon. It only provides a 24dp
            // tap area in the top-end corner of the photo box.
            IconButton(
                onClick = onCardIconClick,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
            ) {
            }
        }
        // When tradeName is null, both the name and its 8dp spacer are skipped, and the stars sit
        // 8dp below the photo area. A long name is cut to one line and ends with an ellipsis.
        item.tradeName?.let { name ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = name,
                color = RenreviaTheme.colors().textGrey,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.typography().caption,
                modifier = Modifier.padding(horizontal = 8.dp)
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
        // The rating is always 0f, whatever the item holds.
        RatingStars(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 8.dp),
            rating = 0f,
            starSize = 18.dp,
        )
        // Bottom space so the stars do not touch the card's border.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
