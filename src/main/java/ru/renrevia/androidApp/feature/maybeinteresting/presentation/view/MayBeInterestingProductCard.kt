/*
 * Draws one product card in Jetpack Compose: a rounded, half-transparent column whose top part is
 * an opaque clickable row holding the photo, a one-line title, an optional advertising label, a
 * one-line name and an optional strip of scrollable badges, with an optional centered disclaimer
 * below the row. The caller's single onClick is used for two things: the row passes the product
 * itself, and the advertising label passes the product's advInfo object. One scroll state is
 * shared by the badge row and the right-edge fade, so the fade moves with the scroll offset. The
 * remaining composables are small building blocks the card calls.
 */
package ru.renrevia.androidApp.feature.maybeinteresting.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.hasAdvertiserOrToken
import ru.renrevia.feature.maybeinteresting.domain.model.MayBeInterestingProduct

/**
 * Only the inner row responds to clicks, so the disclaimer below it sits outside the clickable
 * area.
 */
@Composable
fun ProductCard(
    modifier: Modifier,
    product: MayBeInterestingProduct,
    onClick: (Any) -> Unit
) {
    // Created before the badge condition is checked, so the scroll position survives
    // recompositions even while the badge strip is not shown.
    val horizontalScrollState = rememberScrollState()
    // Keyed on both product and onClick, so the same lambda instance is reused until either of
    // them changes.
    val onProductClick = remember(product, onClick) { { onClick(product) } }
    // The half-transparent background is visible only around the disclaimer, because the inner row
    // paints the opaque card color over its own area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.cardBackground.copy(alpha = 0.5f))
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes after clip, background and the click modifier, so the padded margin is
        // both colored and clickable.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .clip(RoundedCornerShape(10.dp))
                .background(RenreviaTheme.colors.cardBackground)
                .clickableEnabled(
                    enabled = true,
                    onClick = onProductClick
                )
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 8.dp)
        ) {
            // Only an empty URL counts as missing; a whitespace-only URL still counts as a photo
            // and gets no placeholder.
            ProductPhoto(
                photoUrl = product.photo,
                hasPhoto = product.photo.isNotEmpty(),
                modifier = Modifier
                    .padding(top = 4.dp)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(1.0f)
                    ,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) measures the spacer and label first and gives the title whatever
                    // width is left, so a long title is ellipsized and the label keeps its place.
                    FallbackText(
                        text1 = product.brandName,
                        text2 = product.vendor,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .weight(1.0f)
                        ,
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    // The label appears only when advInfo is non-null and passes
                    // hasAdvertiserOrToken. Its click sends advInfo rather than the product, so
                    // the caller must tell the two argument types apart.
                    product.advInfo?.takeIf { it.hasAdvertiserOrToken() }?.let {
                        AdvertisingLabel(
                            onClick = { onClick(it) },
                            modifier = Modifier
                        )
                    }

                }

                SubtitleText(
                    text = product.name,
                    modifier = Modifier
                        .padding(start = 8.dp, top = 2.dp, end = 4.dp)
                        .fillMaxWidth(1.0f)
                )

                // Строка с бейджиками
                if (
                    product.dosage.isNotEmpty()
                    || product.formRelease.isNotEmpty()
                    || product.packing > 0
                ) {

                    // Goes from the opaque card color to transparent over leftFadeWidth, hiding
                    // badges as they scroll under the left edge.
                    val leftFadeColors = listOf(
                        RenreviaTheme.colors.cardBackground,
                        RenreviaTheme.colors.cardBackground.copy(alpha = 0.6f),
                        RenreviaTheme.colors.cardBackground.copy(alpha = 0.3f),
                        Color.Transparent
                    )

                    // Mirrors the left fade in five stops, from transparent to the opaque card
                    // color.
                    val rightFadeColors = listOf(
                        Color.Transparent,
                        RenreviaTheme.colors.cardBackground.copy(alpha = 0.2f),
                        RenreviaTheme.colors.cardBackground.copy(alpha = 0.5f),
                        RenreviaTheme.colors.cardBackground.copy(alpha = 0.8f),
                        RenreviaTheme.colors.cardBackground
                    )
                    val leftFadeWidth = 10.dp
                    val rightFadeWidth = 20.dp
                    // Both fades use this fixed height and are aligned to the box bottom, so they
                    // cover the badge row below its 6dp top padding.
                    val barHeight = 28.dp

                    // Children of the Box draw in order, so the two fades are painted over the
                    // scrolling row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(1.0f)
                    ) {
                        // The top padding sits outside the scroll. The end padding is inside the
                        // scrolled content, so the last badge can scroll 12dp past the right edge
                        // and clear of the fade.
                        Row(
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .fillMaxWidth(1.0f)
                                .horizontalScroll(horizontalScrollState)
                                .padding(end = 12.dp)
                            ,
                            horizontalArrangement = Arrangement.spacedBy(4.0f.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // spacedBy also puts a 4dp gap after this spacer, so the first badge
                            // starts 8dp from the left edge.
                            Spacer(Modifier.size(4.dp))
                            // Badge order is fixed: pack count, dosage, then release form. Each
                            // one is skipped on its own, matching the condition that shows the
                            // strip.
                            if (product.packing > 0) {
                                // The count is inserted into a formatted string resource; the
                                // strip can only show it when packing is positive.
                                Badge(stringResource(R.string.found_logo_count, product.packing))
                            }
                            if (product.dosage.isNotEmpty()) {
                                Badge(product.dosage)
                            }
                            if (product.formRelease.isNotEmpty()) {
                                Badge(product.formRelease)
                            }
                            // Together with the 4dp gap and the 12dp end padding, this leaves 18dp
                            // after the last badge.
                            Spacer(Modifier.size(2.dp))
                        }

                        // Stays at the left edge of the strip and does not react to scrolling.
                        Box(
                            modifier = Modifier
                                .size(leftFadeWidth, barHeight)
                                .align(Alignment.BottomStart)
                                .fillMaxHeight(1.0f)
                                .background(
                                    Brush.horizontalGradient(leftFadeColors)
                                )
                            ,
                        )

                        Box(
                            modifier = Modifier
                                .size(rightFadeWidth, barHeight)
                                .align(Alignment.BottomEnd)
                                .fillMaxHeight(1.0f)
                                .graphicsLayer {
                                    // The scroll value is read inside the graphicsLayer block, so
                                    // scrolling updates only this layer and skips recomposition
                                    // and re-layout. The fade shifts right by the same pixel
                                    // count, for example by 30px after 30px of scrolling.
                                    translationX = horizontalScrollState.value.toFloat()
                                }
                                .background(Brush.horizontalGradient(rightFadeColors))
                            ,
                        )
                    }
                }
            }
        }

        // isNotBlank hides a disclaimer that contains only whitespace.
        if (product.disclaimer.isNotBlank()) {
            PaddedTitleText(
                Modifier.fillMaxWidth(1.0f),
                product.disclaimer,
            )
        }
    }
}

/**
 * Centered and allowed any number of lines, so a long disclaimer wraps instead of being cut off.
 */
@Composable
fun PaddedTitleText(
    modifier: Modifier,
    text: String
) {
    Text(
        text = text,
        color = RenreviaTheme.colors.badgeText,
        style = RenreviaTheme.typography.titleSmall,
        maxLines = Int.MAX_VALUE, // авто
        textAlign = TextAlign.Center,
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 6.dp)
    )
}

/**
 * A fixed 80x65dp frame; the photo and the placeholder both fill it.
 */
@Composable
fun ProductPhoto(
    modifier: Modifier,
    photoUrl: String,
    hasPhoto: Boolean,
) {
    Box(
        modifier = modifier
            .size(width = 80.dp, height = 65.dp)
    ) {
        // Always composed, even when the URL is empty, so the gray clipped background fills the
        // frame whenever no image is drawn.
        ProductPhotoView(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(6.dp))
                .background(Color.Gray),
            url = photoUrl,
        )

        // Declared after the photo, so it draws on top of it.
        if (!hasPhoto) {
            NoPhotoPlaceholder()
        }
    }
}

/**
 * text1 wins unless it is blank; for example, brandName "  " and vendor "Acme" show "Acme". If
 * both are blank, the blank text2 is shown.
 */
@Composable
fun FallbackText(
    modifier: Modifier,
    text1: String,
    text2: String
) {
    val text = if (text1.isBlank()) text2 else text1
    Text(
        text = text,
        color = RenreviaTheme.colors.title,
        style = RenreviaTheme.typography.body,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
    )
}

/**
 * One line, ellipsized at the width given by the caller's modifier.
 */
@Composable
fun SubtitleText(
    modifier: Modifier,
    text: String
) {
    Text(
        text = text,
        color = RenreviaTheme.colors.subtitle,
        style = RenreviaTheme.typography.subtitle,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
    )
}

/**
 * Has no maxLines, but inside the horizontal scroll its width is unbounded, so the text keeps its
 * natural single-line width.
 */
@Composable
fun Badge(text: String) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(RenreviaTheme.colors.badgeBackground)
            .padding(4.dp),
    ) {
        Text(
            text = text,
            color = RenreviaTheme.colors.badgeText,
            style = RenreviaTheme.typography.body,
        )
    }
}

/**
 * Fills the photo frame with a lighter gray. The label strip is full width, darker, and centered
 * vertically across the frame.
 */
@Composable
fun NoPhotoPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(6.dp))
            .background(Color.Gray.copy(alpha = 0.5f))
    ) {
        Text(
            text = stringResource(R.string.no_photo),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.caption,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .background(Color.Gray.copy(alpha = 0.7f))
                .align(Alignment.Center)
        )
    }
}
