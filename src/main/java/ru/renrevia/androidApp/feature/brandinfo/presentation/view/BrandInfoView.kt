/*
 * Renders a brand info card in Jetpack Compose. BrandInfoContent unpacks a BrandInfo, picks a
 * background colour, and stacks a caption, an optional photo, a description and an expandable body
 * text in a rounded column. The photo shows only while its URL is non-empty and loading has not
 * failed: BrandPhoto reports Coil's error state through a callback that hides it. ExpandableText
 * limits the body to four lines and offers a more/less toggle with a rotating arrow only when the
 * collapsed text overflows.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.brandinfo.domain.model.BrandInfo

/**
 * Rendered even for an empty caption, unlike DescriptionText and ExpandableText, which emit
 * nothing for empty text.
 */
@Composable
fun CaptionText(text: String) {
    Text(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        text = text,
        color = RenreviaTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.caption,
    )
}

@Composable
fun BrandPhoto(photoUrl: String, onImageError: () -> Unit) {
    // Crop with the fixed 112dp height scales the image to fill the rounded box and trims the
    // excess. onState runs on each painter state change, and only Error triggers onImageError, so
    // loading or success leave the photo in place.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(photoUrl)
            .crossfade(true)
            .build(),
        contentDescription = "Brand photo",
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .height(112.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Transparent, RectangleShape),
        onState = {
            if (it is AsyncImagePainter.State.Error) onImageError()

        },
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun DescriptionText(text: String) {
    // Skipping empty text also drops the 12dp top gap, so no blank space is left in the card.
    if (text.isNotEmpty()) {
        Text(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            text = text,
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.subtitle,
        )
    }
}

@Composable
fun ExpandableText(text: String) {
    // isExpanded drives the line limit, the toggle label and the arrow angle, while showMore
    // records whether the collapsed text overflowed.
    var isExpanded by remember { mutableStateOf(false) }
    var showMore by remember { mutableStateOf(false) }
    // Int.MAX_VALUE lifts the limit entirely once expanded.
    val maxLines = if (isExpanded) Int.MAX_VALUE else 4
    val rotationAngleAnimation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "Expanded state arrow",
    )
    if (text.isNotEmpty()) {
        // animateContentSize animates the height change between four lines and the full text.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .animateContentSize(),
        ) {
            Text(
                text = text,
                color = RenreviaTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                onTextLayout = { textLayoutResult ->
                    if (!isExpanded) showMore = textLayoutResult.hasVisualOverflow
                },
                style = RenreviaTheme.typography.body,
            )
            if (showMore) {
                Row(
                    modifier = Modifier.padding(top = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.clickableEnabled {
                            isExpanded = !isExpanded
                        },
                        text = stringResource(if (isExpanded) R.string.brand_info_less else R.string.brand_info_more),
                        color = RenreviaTheme.colors.textLink,
                        style = RenreviaTheme.typography.body,
                    )
                    Icon(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp)
                            .rotate(rotationAngleAnimation),
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = "Show more arrow",
                        tint = RenreviaTheme.colors.textLink,
                    )
                }
            }
        }
    }
}

@Composable
fun BrandInfoContent(info: BrandInfo) {
    // Destructuring is positional, following BrandInfo's component order, so reordering its
    // properties would silently swap these values.
    val (descriptionText, brandInfoText, caption, photoUrl) = info
    // Keyed on photoUrl, so a new URL re-shows the photo after an earlier failure. An empty URL
    // starts hidden.
    var showBrandPhoto by remember(photoUrl) { mutableStateOf(photoUrl.isNotEmpty()) }
    // A card holding nothing but a caption uses the secondary background
    val color = if (caption.isEmpty() ||
        descriptionText.isNotEmpty() || brandInfoText.isNotEmpty() || photoUrl.isNotEmpty()
    ) {
        RenreviaTheme.colors.backgroundPrimary
    } else {
        RenreviaTheme.colors.backgroundSecondary
    }
    // Padding comes after clip and background, so the 20dp inset lies inside the coloured card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color)
            .padding(20.dp),
    ) {
        CaptionText(caption)
        // The error callback clears the flag, which removes BrandPhoto from composition until
        // photoUrl changes.
        if (showBrandPhoto) BrandPhoto(photoUrl) { showBrandPhoto = false }
        DescriptionText(descriptionText)
        ExpandableText(brandInfoText)
    }
}
