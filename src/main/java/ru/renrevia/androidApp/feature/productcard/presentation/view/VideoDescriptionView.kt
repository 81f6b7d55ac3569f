/*
 * Renders the collapsible video section of the product card. It shows a divider, then a header row
 * with an arrow that rotates as the section opens or closes, and, while open, a tappable preview
 * image with a logo on top. The expanded flag is local state seeded from the item's isUnFold, and
 * each toggle is also reported upward as OnUsageInfoClick with the new value. Tapping the preview
 * reports OpenVideoPlayer. The card rounds only its bottom corners and leaves the top edge square.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun VideoDescriptionView(
    modifier: Modifier,
    description: ProductCardVT.VideoDescription,
    onClick: (ProductCardScreenEvent) -> Unit
) {
    // Survives recomposition and saved-state restore. Keyed on previewUrl, so a different video
    // starts again from its own isUnFold value. A later isUnFold change for the same URL does
    // not reset it.
    var open by rememberSaveable(description.previewUrl) {
        mutableStateOf(description.isUnFold)
    }
    // Animates the arrow angle between 0 and 180 degrees, so the down arrow points up while open.
    // animateFloatAsState starts at its first target, so a section that is restored or seeded as
    // open shows the arrow already turned, with no animation on first composition.
    val updateTransition by animateFloatAsState(
        targetValue = if (open) {
            180F
        } else {
            0F
        },
        label = "Arrow animation"
    )

    // Background comes before padding, so the bottom-rounded fill covers the padding as well. The
    // 30dp bottom padding leaves room under the preview or the header before the card's rounded
    // end.
    Column(
        modifier = modifier.background(
            color = RenreviaTheme.colors.background,
            shape = RoundedCornerShape(
                bottomStart = 14.dp,
                bottomEnd = 14.dp
            )
        ).padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 30.dp)
    ) {
        // The divider comes first in the column, so it sits above the header row and is shown
        // whether the section is open or closed.
        HorizontalDivider(color = RenreviaTheme.colors.divider)
        // Flips the local state first, then reports the video section's new expanded flag.
        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth()
                .clickableEnabled(
                    onClick = {
                        open = !open
                        onClick(ProductCardScreenEvent.OnUsageInfoClick(InfoUsageType.VIDEO_DESC, open))
                    },
                    showIndication = false
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f with fill makes the title take all remaining width. This keeps the
            // spacer and arrow pinned to the row's end whatever the title's length.
            Text(
                modifier = Modifier.weight(
                    weight = 1f,
                    fill = true
                ),
                text = stringResource(id = R.string.product_card_video_review_header),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            Spacer(modifier = Modifier.width(20.dp))
            // The icon has a null contentDescription because the whole row handles the tap.
            // Rotation is applied after size, so the arrow turns about the center of its 24dp box
            // and not around the extra 8dp start padding.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = 0.dp,
                        start = 8.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .size(24.dp)
                    .rotate(updateTransition),
                tint = RenreviaTheme.colors.icon
            )
        }
        // The preview is composed only while open, so nothing here starts an image load while the
        // section is collapsed.
        if (open) {
            Spacer(modifier = Modifier.height(10.dp))
            // The full-width box is the tap target, not just the image, so taps beside the
            // centered preview also report OpenVideoPlayer.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableEnabled(
                        onClick = { onClick(ProductCardScreenEvent.OpenVideoPlayer) },
                        showIndication = false
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The image has a fixed 328x166dp size, and Crop fills that area, trimming the
                // edges when the source aspect ratio differs. The placeholder shape is drawn until
                // the image from previewUrl loads, and the box's center alignment centers the
                // image on wider screens.
                AsyncImage(
                    model = description.previewUrl,
                    contentDescription = "Video preview url",
                    modifier = Modifier.size(
                        width = 328.dp,
                        height = 166.dp
                    ),
                    placeholder = painterResource(id = R.drawable.shape_placeholder),
                    contentScale = ContentScale.Crop
                )
                // Declared after AsyncImage, so the logo is drawn on top of the preview and
                // centered over it by the box's contentAlignment.
                Image(
                    painter = painterResource(R.drawable.ic_video_logo),
                    contentDescription = "Video logo",
                    modifier = Modifier.size(
                        width = 80.dp,
                        height = 50.dp
                    )
                )
            }
        }
    }
}
