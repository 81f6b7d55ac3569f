/*
 * Draws the top of a product card: a swipeable media gallery with page dots and an advertising
 * disclaimer, label badges over the gallery, the product name, and an optional rating row.
 * headerBlock contains ProductCardPhotoBlock. That block picks photoBlock or videoBlock for each
 * page and adds pageIndicators only when there is more than one item. Every tap on media, badges,
 * advertising labels or the disclaimer becomes a ProductCardScreenEvent passed to the single
 * onMediaSelected callback. The rating row uses its own onReviewsClick instead. Page changes are
 * also reported through onMediaSelected, so the caller always learns which item is showing.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.androidApp.ui.components.MediaPlayerView
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.ui.components.RatingStars
import ru.renrevia.androidApp.ui.components.labels.ProductCardLabelBadges
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.hasAdvertiserOrToken
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent

/**
 * Shows one gallery photo with tap handling and an optional advertising label. If the image fails
 * to load, the photo stops responding to taps.
 */
@Composable
fun photoBlock(
    modifier: Modifier,
    photo: GalleryMediaContent.Photo,
    onClick: () -> Unit,
    onAdvClick: (AdvInfoModel) -> Unit
) {
    // Remembered without a key, so once onError sets it to false it stays false for as long as
    // this block stays in composition. A broken image then ignores taps instead of opening the
    // media viewer event.
    val clickEnabled = remember {
        mutableStateOf(true)
    }

    Box(modifier = modifier) {
        // Padding comes before clickableEnabled, so only the inset image area (37dp top, 22dp
        // bottom, 32dp each side) reacts to taps. Taps in the surrounding margin are ignored.
        ProductPhotoView(
            url = photo.photoUrl,
            modifier = Modifier
                .matchParentSize()
                .padding(top = 37.dp, bottom = 22.dp)
                .padding(horizontal = 32.dp)
                .clickableEnabled(onClick, enabled = clickEnabled.value),
            onError = {
                clickEnabled.value = false
            }
        )

        // The label appears only when advInfo is non-null and hasAdvertiserOrToken() is true.
        // Otherwise nothing is drawn. The same advInfo instance is passed back on click.
        photo.advInfo?.takeIf { it.hasAdvertiserOrToken() }?.let { advInfo ->
            AdvertisingLabel(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 6.dp),
                onClick = { onAdvClick(advInfo) }
            )
        }
    }
}

/**
 * Gallery card: a fixed-height pager of photos and videos, or a placeholder image when the list is
 * empty, followed by the advertising disclaimer line.
 */
@Composable
fun ProductCardPhotoBlock(
    modifier: Modifier,
    photos: List<GalleryMediaContent>,
    onMediaSelected: (ProductCardScreenEvent) -> Unit
) {

    // The page count is read from photos through the lambda, so an empty list gives a pager with
    // zero pages.
    val pagerState = rememberPagerState(
        pageCount = { photos.size }
    )
    val photoDisclaimerInlineContentId = "photoDisclaimerInlineContent"
    val infoIconSize = 12.sp
    // Remembered with no keys, so the map and the icon tint are built once per composition of this
    // block. The Placeholder reserves a 12sp square in the text line, centred vertically, and the
    // Icon is drawn into that space.
    val inlineContent = remember {
        mapOf(
            photoDisclaimerInlineContentId to InlineTextContent(
                Placeholder(
                    width = infoIconSize,
                    height = infoIconSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                Icon(
                    modifier = Modifier
                        .size(12.dp),
                    painter = painterResource(id = R.drawable.ic_advertising_info),
                    contentDescription = "Info icon",
                    tint = RenreviaTheme.colors.textSecondary
                )
            }
        )
    }
    // Read during composition because stringResource is composable and cannot be called inside the
    // remember block below.
    val advText = stringResource(R.string.advertising)
    // Builds the text "<advertising> " followed by the inline info icon, linked by
    // photoDisclaimerInlineContentId. It is remembered with no key, so the first advText value is
    // kept.
    val photoDisclaimerText = remember {
        buildAnnotatedString {
            append(advText)
            append(" ")
            appendInlineContent(photoDisclaimerInlineContentId)
        }
    }

    // Runs on first composition and again whenever the current page changes. For example, swiping
    // from page 0 to page 1 restarts the effect and sends OnMediaSelected(photos[1]). getOrNull
    // skips the event when photos is empty and page 0 does not exist.
    LaunchedEffect(pagerState.currentPage) {
        photos.getOrNull(pagerState.currentPage)?.let { media ->
            onMediaSelected(
                ProductCardScreenEvent.OnMediaSelected(media)
            )
        }
    }

    // clip comes before background so the white fill takes the 6dp rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // With no media, a centred 94dp placeholder image is shown instead of the pager.
            // Because of the later checks, no dots and no disclaimer appear either.
            if (photos.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.medicine),
                        contentDescription = "Empty product photo",
                        modifier = Modifier.size(94.dp),
                    )
                }
            } else {
                // Swiping is enabled only with two or more items. Crossfade animates when the item
                // at a page changes. The page index is sent as the position in
                // OnMediaContentClick.
                HorizontalPager(
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                    pageSpacing = 16.dp,
                    verticalAlignment = Alignment.CenterVertically,
                    userScrollEnabled = photos.size > 1
                ) { position ->
                    Crossfade(
                        modifier = Modifier.fillMaxSize(),
                        targetState = photos[position]
                    ) { media ->
                        when (media) {
                            is GalleryMediaContent.Photo -> {
                                photoBlock(
                                    modifier = Modifier.fillMaxSize(),
                                    photo = media,
                                    onClick = {
                                        onMediaSelected(
                                            ProductCardScreenEvent.OnMediaContentClick(
                                                position
                                            )
                                        )
                                    },
                                    onAdvClick = { info ->
                                        onMediaSelected(ProductCardScreenEvent.OnAdvInfoClick(info))
                                    }
                                )
                            }

                            is GalleryMediaContent.Video -> {
                                videoBlock(
                                    modifier = Modifier.fillMaxSize(),
                                    video = media,
                                    onClick = {
                                        onMediaSelected(ProductCardScreenEvent.OnMediaContentClick(position))
                                    },
                                    onAdvClick = { info ->
                                        onMediaSelected(ProductCardScreenEvent.OnAdvInfoClick(info))
                                    }
                                )
                            }
                        }
                    }
                }
                // The dots overlay the pager at the bottom centre of the 250dp box and are omitted
                // for a single item.
                if (photos.size > 1) {
                    pageIndicators(
                        modifier = Modifier
                            .padding(vertical = 6.dp)
                            .align(Alignment.BottomCenter),
                        pageCount = photos.size,
                        pagerState = pagerState
                    )
                }
            }
        }
        // The disclaimer shows whenever there is at least one media item. Tapping it sends
        // OnDisclaimerClick.
        if (photos.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .clickableEnabled(
                        onClick = {
                            onMediaSelected(ProductCardScreenEvent.OnDisclaimerClick)
                        }
                    ),
                text = photoDisclaimerText,
                color = RenreviaTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.caption,
                inlineContent = inlineContent,
            )
        }
    }
}

/**
 * Full header: the gallery with badges, the product name, and a rating row that appears only for a
 * positive rating. All gallery and badge events go to onMediaSelected.
 */
@Composable
fun headerBlock(
    modifier: Modifier,
    info: ProductCardVT.HeaderInfo,
    onMediaSelected: (ProductCardScreenEvent) -> Unit,
    onReviewsClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(color = RenreviaTheme.colors.background)
            .padding(top = 10.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            ProductCardPhotoBlock(
                modifier = Modifier.fillMaxWidth(),
                photos = info.mediaContent,
                onMediaSelected = onMediaSelected
            )
            // Badges are drawn over the top-left corner of the gallery
            ProductCardLabelBadges(
                modifier = Modifier.padding(start = 6.dp, top = 2.dp),
                badges = info.badgesList,
                onClick = { onMediaSelected(ProductCardScreenEvent.OnBadgeClick(it)) }
            )
        }
        Spacer(Modifier.height(8.dp))
        // animateContentSize smooths height changes when a new name wraps onto a different number
        // of lines.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .animateContentSize(),
            text = info.productName,
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )
        // The row is hidden when rating is 0.0 or below, and the review count is hidden with it.
        // Tapping anywhere in the row calls onReviewsClick.
        if (info.rating > 0.0) {
            Spacer(Modifier.height(4.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clickableEnabled(onReviewsClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RatingStars(
                    rating = info.rating.toFloat(),
                    starSize = 16.dp
                )
                // reviewAmount is used both to choose the plural form and as the format argument.
                // For example, 5 selects the form for 5 and inserts 5.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = pluralStringResource(R.plurals.rates_amount_many, info.reviewAmount, info.reviewAmount),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )
            }
        }
    }
}


/**
 * Draws one 5dp circle per page, spaced 8dp apart. The dot matching pagerState.currentPage
 * animates to inputActive and all others to iconSeparator. pageCount is passed separately, and the
 * caller gives photos.size, which matches the pager's own count.
 */
@Composable
fun pageIndicators(modifier: Modifier, pageCount: Int, pagerState: PagerState) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each iteration holds its own animated colour state. When the page changes, the old dot
        // fades out while the new one fades in.
        repeat(pageCount) { iteration ->
            val color by animateColorAsState(
                targetValue = if (pagerState.currentPage == iteration) {
                    RenreviaTheme.colors.inputActive
                } else {
                    RenreviaTheme.colors.iconSeparator
                },
                label = "Tab color animation"
            )

            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(5.dp)
            )
        }
    }
}

/**
 * Shows one gallery video through MediaPlayerView, inset 14dp top, 22dp bottom and 16dp each side,
 * scaled with ContentScale.Fit. Unlike photoBlock, taps stay enabled here because it has no error
 * tracking.
 */
@Composable
fun videoBlock(
    modifier: Modifier,
    video: GalleryMediaContent.Video,
    onClick: () -> Unit,
    onAdvClick: (AdvInfoModel) -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        MediaPlayerView(
            modifier = Modifier
                .padding(top = 14.dp, bottom = 22.dp)
                .padding(horizontal = 16.dp)
                .matchParentSize()
                .clickableEnabled(onClick),
            url = video.url,
            previewUrl = video.previewUrl,
            contentScale = ContentScale.Fit
        )

        // Same rule as for photos: the advertising label is drawn only when advInfo exists and
        // hasAdvertiserOrToken() holds.
        video.advInfo?.takeIf { it.hasAdvertiserOrToken() }?.let { advInfo ->
            AdvertisingLabel(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = 6.dp),
                onClick = { onAdvClick(advInfo) }
            )
        }
    }
}
