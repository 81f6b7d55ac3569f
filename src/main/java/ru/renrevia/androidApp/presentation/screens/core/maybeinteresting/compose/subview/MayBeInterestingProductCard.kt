/*
 * Draws one product card for a "may be interesting" list. The card has a tappable header with
 * photo, brand or vendor, an optional advertising label, a one-line title and a horizontally
 * scrolling strip of info tags, with an optional disclaimer below it. ProductCard holds the one
 * piece of state, a scroll position shared by the tag strip and its end fade. It turns taps into
 * view events for the caller's handler: the header sends GoTo with the product, and the
 * advertising label sends AdvClick with its info. The smaller composables each draw one piece from
 * plain values, and ProductPhoto layers NotAvailableOverlay over the image for unavailable
 * products.
 */
package ru.renrevia.androidApp.presentation.screens.core.maybeinteresting.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.core.maybeinteresting.MayBeInterestingViewModel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableWithoutRipple
import ru.renrevia.domain.core.models.banners.isVisible
import ru.renrevia.domain.core.models.maybeinteresting.MayBeInterestingProduct
import ru.renrevia.domain.core.models.maybeinteresting.isGoodNamingNotEmpty

/**
 * The caller's modifier goes only on the outer column, whose background is half-transparent. The
 * header row repaints the full background colour over it, so the disclaimer strip under the header
 * looks lighter than the header.
 */
@Composable
internal fun ProductCard(
    modifier: Modifier = Modifier,
    product: MayBeInterestingProduct,
    eventHandler: (MayBeInterestingViewModel.ViewEvent) -> Unit
) {
    // The state is remembered across recompositions even when no tag strip is shown. The tag row
    // writes it as it scrolls and the end fade reads it, so both must share this one instance for
    // the fade to follow the row.
    val scrollState = rememberScrollState()
        Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(
                color = RenreviaTheme.colors.background.copy(alpha = 0.5f),
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clickable is added before the padding, so the tap area includes the padding. Only
        // this row reacts to taps; the disclaimer below it does not.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RectangleShape
                )
                .clickableWithoutRipple(true) {
                    // The whole product goes to the handler, which decides where to navigate.
                    eventHandler(MayBeInterestingViewModel.ViewEvent.GoTo(product))
                }
                .padding(start = 8.dp, top = 4.dp, end = 4.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ProductPhoto(
                modifier = Modifier.padding(top = 4.dp),
                photo = product.photo,
                isAvailable = product.isAvailable
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f, true) gives the text only the width left after the spacer and any
                    // label are measured, so a long brand is cut with an ellipsis instead of
                    // pushing the label off the card.
                    BrandVendorLine(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .weight(1f, true),
                        brand = product.brand,
                        vendor = product.vendor
                    )
                    // This gap is kept even when no label follows, so the text always stops 6dp
                    // short of the row's end.
                    Spacer(modifier = Modifier.size(6.dp))
                    // The label appears only when advInfo is non-null and isVisible() returns
                    // true; in every other case nothing is drawn after the spacer.
                    product.advInfo?.let { advInfo ->
                        if (advInfo.isVisible()) {
                            AdvertisingLabel(
                                modifier = Modifier,
                                advClick = { eventHandler(MayBeInterestingViewModel.ViewEvent.AdvClick(advInfo)) }
                            )
                        }
                    }
                }
                // The 8dp start padding matches the brand row, so the title and the brand line
                // start at the same x position.
                ProductTitle(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 2.dp, end = 4.dp)
                        .fillMaxWidth(),
                    text = product.name,
                )
                // This flag gates the whole strip, but each tag below is checked again on its own.
                // If the flag is true and all three fields fail their checks, the strip is laid
                // out with only spacers and padding.
                if (product.isGoodNamingNotEmpty) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The top padding sits outside the scroll, but the 12dp end padding comes
                        // after horizontalScroll, so it is part of the scrolled content. This lets
                        // the last tag scroll fully clear of the 20dp end fade.
                        Row(
                            modifier = Modifier
                                .padding(top = 6.dp)
                                .fillMaxWidth()
                                .horizontalScroll(scrollState)
                                .padding(end = 12.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // With spacedBy(4.dp) this 4dp spacer gives 4 + 4 = 8dp before the
                            // first tag, which lines the tags up with the 8dp start padding of the
                            // text above.
                            Spacer(
                                modifier = Modifier.width(4.dp)
                            )
                            // A packing of zero or less hides the count tag. A positive count is
                            // passed as the format argument of the countItemsInPack string.
                            if (product.packing > 0)
                                InfoTag(text = stringResource(R.string.countItemsInPack, product.packing))
                            if (product.dosage.isNotEmpty())
                                InfoTag(text = product.dosage)
                            if (product.formRelease.isNotEmpty())
                                InfoTag(text = product.formRelease)
                            // After the last tag the content ends with 4dp spacing, this 2dp
                            // spacer and the 12dp end padding, giving 18dp of trailing room at
                            // full scroll.
                            Spacer(
                                modifier = Modifier.width(2.dp)
                            )
                        }
                        // Fades over the start and end edges of the scrolling tags
                        Box(
                            modifier = Modifier
                                .size(10.dp, 28.dp)
                                .align(Alignment.BottomStart)
                                .fillMaxHeight()
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(
                                            RenreviaTheme.colors.background,
                                            RenreviaTheme.colors.background.copy(alpha = 0.6f),
                                            RenreviaTheme.colors.background.copy(alpha = 0.3f),
                                            Color.Transparent
                                        )
                                    )
                                )
                        )
                        // Alpha follows the horizontal scroll position, so this end fade is shown
                        // only while more tags lie beyond the end edge.
                        Box(
                            modifier = Modifier
                                .size(20.dp, 28.dp)
                                .align(Alignment.BottomEnd)
                                .fillMaxHeight()
                                .graphicsLayer { alpha = if (scrollState.value < scrollState.maxValue) 1f else 0f }
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(
                                            Color.Transparent,
                                            RenreviaTheme.colors.background.copy(alpha = 0.2f),
                                            RenreviaTheme.colors.background.copy(alpha = 0.5f),
                                            RenreviaTheme.colors.background.copy(alpha = 0.8f),
                                            RenreviaTheme.colors.background
                                        )
                                    )
                                )
                        )
                    }
                }
            }
        }
        // isNotBlank hides a disclaimer that is only whitespace. The tag checks above use
        // isNotEmpty instead, so a whitespace-only dosage or release form still shows a tag.
        if (product.disclaimer.isNotBlank())
            DisclaimerText(modifier = Modifier.fillMaxWidth(), text = product.disclaimer)
    }
}

@Composable
internal fun DisclaimerText(modifier: Modifier, text: String) {
    // The 12dp by 6dp padding is added after the caller's modifier. The text is centred within
    // whatever width the caller gives it.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = RenreviaTheme.colors.secondaryText,
        textAlign = TextAlign.Center,
        style = RenreviaTheme.typography.footnote
    )
}

@Composable
internal fun InfoTag(text: String) {
    // The clip comes before the background and the background before the padding, so the tag
    // colour fills the 4dp inner padding inside rounded corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(RenreviaTheme.colors.tagBackground)
            .padding(4.dp)
    ) {
        Text(
            text = text,
            color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.caption
        )
    }
}

@Composable
internal fun ProductPhoto(modifier: Modifier, photo: String, isAvailable: Boolean) {
    // The photo and the overlay both fill this fixed 80 by 65dp box. Because the overlay is
    // declared second, it draws on top of the image.
    Box(modifier = modifier.size(80.dp, 65.dp)) {
        ProductPhotoView(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White),
            photo
        )
        if (!isAvailable) {
            NotAvailableOverlay()
        }
    }
}

@Composable
internal fun ProductTitle(modifier: Modifier, text: String) {
    // The title is held to one line with an ellipsis, so a long name never makes the card taller.
    Text(
        text = text,
        modifier = modifier,
        color = RenreviaTheme.colors.primaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = RenreviaTheme.typography.title
    )
}

@Composable
internal fun NotAvailableOverlay() {
    // fillMaxSize takes the size of the parent, which in ProductPhoto is the 80 by 65dp photo box.
    // The half-white wash dims the whole image, and the label band spans the full width at the
    // vertical centre.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White.copy(alpha = 0.5f))
    ) {
        Text(
            text = stringResource(R.string.productNotAvailable),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = 0.7f))
                .align(Alignment.Center),
            color = RenreviaTheme.colors.overlayText,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.label
        )
    }
}

@Composable
internal fun BrandVendorLine(modifier: Modifier, brand: String, vendor: String) {
    // A blank brand falls back to the vendor
    val text = (if (brand.isBlank()) null else brand) ?: vendor
    // The vendor is used as it is, with no blank check of its own. If both values are blank, the
    // line shows the blank vendor text.
    Text(
        text = text,
        modifier = modifier,
        color = RenreviaTheme.colors.accentText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = RenreviaTheme.typography.caption
    )
}
