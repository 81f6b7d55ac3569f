/*
 * Renders a brand info card in Compose: a centered title, an optional photo loaded with Coil, an
 * optional centered subtitle and a description that collapses to four lines with a toggle.
 * showBrandInfo reads the BrandInfo model, picks the card background and calls the other
 * composables top to bottom, passing each only the string it shows. The photo's visibility flag
 * lives in showBrandInfo: a failed load reported through onError hides the image. The
 * description's expanded state stays local to showExpandableDescription.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose.subview.subview

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.category.brandinfo.BrandInfo

@Composable
fun showTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        color = RenreviaTheme.colors.textPrimary,
        style = RenreviaTheme.typography.title,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun showBrandPhoto(photoUrl: String, onError: () -> Unit) {
    val context = LocalContext.current
    // The request is rebuilt on each recomposition; crossfade makes the loaded image fade in
    // instead of appearing at once.
    val request = ImageRequest.Builder(context)
        .data(photoUrl)
        .crossfade(true)
        .build()
    AsyncImage(
        model = request,
        contentDescription = "Brand photo",
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .height(112.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White),
        onError = { onError() },
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun showExpandableDescription(description: String) {
    // Flipped only by the toggle text's click handler.
    var isExpanded by remember { mutableStateOf(false) }
    // Written from onTextLayout, so on the first composition it is false and the toggle appears
    // only after the text has been laid out and this state changes.
    var needMoreButton by remember { mutableStateOf(false) }
    // The collapsed limit of 4 must match the 4 checked in the expanded branch below, or the
    // toggle would vanish or appear wrongly after expanding.
    val maxLines = if (isExpanded) Int.MAX_VALUE else 4
    // Animates between 0 and 180 degrees, so the arrow_bottom icon points up while expanded.
    val arrowRotation by
    animateFloatAsState(
        if (isExpanded) {
            180f
        } else {
            0f
        },
        label = "Expanded state arrow",
    )

    // An empty description renders nothing, but the state above is still remembered because it is
    // created before this check.
    if (description.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .animateContentSize(),
        ) {
            // onTextLayout sees the line count after maxLines is applied, so while collapsed it is
            // at most 4. While collapsed, the toggle shows only if the text was cut. Once expanded,
            // the full count is reported, so the toggle stays visible for collapsing again.
            Text(
                text = description,
                color = RenreviaTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                onTextLayout = { textLayoutResult ->
                    needMoreButton = if (isExpanded) {
                        // Example: a six-line description reports 6 here, so the toggle stays
                        // visible as "show less"; a three-line one reports 3 and the toggle is
                        // hidden.
                        textLayoutResult.lineCount > 4
                    } else {
                        // True when the text needs more than four lines and was ellipsized.
                        textLayoutResult.hasVisualOverflow
                    }
                },
                style = RenreviaTheme.typography.body,
            )
            if (needMoreButton) {
                Row(
                    modifier = Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(
                            if (isExpanded) {
                                R.string.show_less
                            } else {
                                R.string.show_more
                            },
                        ),
                        color = RenreviaTheme.colors.accent,
                        modifier = Modifier
                            .clickable {
                                // Changing this changes maxLines, which lays the text out again
                                // and reruns onTextLayout.
                                isExpanded = !isExpanded
                            },
                        style = RenreviaTheme.typography.body,
                    )
                    // Only the text above is clickable; the icon is decoration.
                    Icon(
                        painter = painterResource(R.drawable.arrow_bottom),
                        tint = RenreviaTheme.colors.accent,
                        contentDescription = "Show more arrow",
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .size(16.dp)
                            .rotate(arrowRotation),
                    )
                }
            }
        }
    }
}

@Composable
fun showSubtitle(subtitle: String) {
    // An empty subtitle adds nothing, including its top padding.
    if (subtitle.isNotEmpty()) {
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.subtitle,
        )
    }
}

@Composable
fun showBrandInfo(model: BrandInfo) {
    val photoUrl = model.photoUrl
    val description = model.description
    val subtitle = model.subtitle
    val title = model.title

    // Starts true only for a non-empty URL. Keying remember on photoUrl resets the flag when a new
    // URL arrives after an earlier load failure.
    var showImage by remember(photoUrl) { mutableStateOf(photoUrl.isNotEmpty()) }

    // A card that holds nothing but the title gets the secondary background
    val backgroundColor =
        if (title.isNotEmpty() && subtitle.isEmpty() && description.isEmpty() && photoUrl.isEmpty()) {
            // Example: title "X" with empty subtitle, description and photoUrl gives this color.
            // Any other non-empty field gives the primary color, even if the photo later fails to
            // load.
            RenreviaTheme.colors.backgroundSecondary
        } else {
            RenreviaTheme.colors.backgroundPrimary
        }
    // The background is applied before the padding, so the rounded color fills the 16 dp inner
    // margin too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(20.dp))
            .padding(16.dp),
    ) {
        // The title is always composed, even when empty.
        showTitle(title)
        if (showImage) {
            showBrandPhoto(
                photoUrl = photoUrl,
                onError = {
                    showImage = false
                },
            )
        }

        showSubtitle(subtitle)
        showExpandableDescription(description)
    }
}
