/*
 * Renders the collapsible video-instructions section of a product card: tapping the header row
 * flips a saved open flag, which rotates the arrow and shows or hides a video preview with a badge
 * on top. The open flag is keyed by the selected product id, so each new product starts collapsed
 * while the same product keeps its state across recreation. Nothing here plays video; taps are
 * reported only through eventHandler, with ClickEventVideoDescription sent when the section opens
 * and ClickEventVideoDescriptionPlay sent when the preview is tapped.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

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
import androidx.compose.material3.Divider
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
import ru.renrevia.domain.product.productcard.ProductCardVT

@Composable
fun VideoDescriptionView(modifier: Modifier, vt: ProductCardVT.VideoDescription, eventHandler: (ProductCardEvent.Event) -> Unit) {
    // Keying rememberSaveable on vt.selectedProductId throws away the saved value when the product
    // id changes, so switching products resets the section to collapsed.
    var isOpened by rememberSaveable(vt.selectedProductId) {
        mutableStateOf(false)
    }

    // The arrow turns smoothly between 0 and 180 degrees, so it flips over while the section opens
    // and turns back when it closes; the value feeds rotate on the Icon.
    val angle by animateFloatAsState(
        targetValue = if (isOpened) 180f else 0f, label = "Arrow animation"
    )

    // Background comes before padding, so the colour fills the padded area too; only the bottom
    // corners are rounded (14dp) and the top edge stays square.
    Column(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.secondBackgroundColor,
                shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 14.dp, bottomEnd = 14.dp)
            )
            .padding(horizontal = 16.dp)
            .padding(top = 14.dp, bottom = 30.dp)


    ) {
        Divider(
            color = RenreviaTheme.colors.primary_80_color
        )

        // The whole full-width row is the tap target, not just the arrow.
        Row(
            modifier = Modifier
                .padding(top = 14.dp)
                .fillMaxWidth(1f)
                .clickableEnabled(true) {
                    // The flag is flipped first and then checked, so the event fires only on
                    // opening: false to true sends ClickEventVideoDescription, and true to false
                    // sends nothing.
                    isOpened = !isOpened
                    if (isOpened) eventHandler.invoke(ProductCardEvent.Event.ClickEventVideoDescription)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1F) gives the title all the width left over, which keeps the spacer and arrow
            // pinned to the right edge.
            Text(
                text = stringResource(R.string.Video_instructions),
                modifier = Modifier
                    .weight(1F),
                style = RenreviaTheme.typography.heading_20_SB,
                color = RenreviaTheme.colors.primary_100_color,
            )
            Spacer(modifier = Modifier.width(20.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_bottom_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .rotate(angle),
                tint = RenreviaTheme.colors.iconsPrimaryColor

            )

        }

        // The preview is composed only while open, so collapsing removes it from composition
        // entirely.
        if (isOpened) {

            Spacer(modifier = Modifier.height(10.dp))

            // The click is on the full-width Box, so a tap anywhere across the row, including on
            // the badge, reports play.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1F)

                    .clickableEnabled(true) {
                        eventHandler.invoke(ProductCardEvent.Event.ClickEventVideoDescriptionPlay)

                    },
                contentAlignment = Alignment.Center

            )
            {

                // The no_photo placeholder shows while the preview loads; Fit scales the image to
                // stay inside the fixed 328x166 area.
                AsyncImage(
                    model = vt.previewUrl,
                    contentDescription = "Video preview url",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(328.dp, 166.dp),
                    placeholder = painterResource(id = R.drawable.no_photo)
                )

                // Drawn after AsyncImage inside the Box, so it is layered on top and centred by
                // contentAlignment.
                Image(
                    painter = painterResource(id = R.drawable.ic_video_logo),
                    contentDescription = "Video logo",
                    modifier = Modifier
                        .size(80.dp, 50.dp)
                )


            }


        }
    }

}
