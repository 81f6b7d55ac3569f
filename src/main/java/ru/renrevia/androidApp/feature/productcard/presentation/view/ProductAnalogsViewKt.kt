/*
 * Renders the product card's analogs block: a strip of analog-type tabs above a horizontally
 * scrolling row of product cards, with a trailing show-more tile when the list is long.
 * ProductAnalogsSection reads the current model, passes its tab types and current type to
 * AnalogsTitleCarousel, and lays out the cards. Every user action becomes a ProductCardScreenEvent
 * sent through the single onSelect callback, tagged with the current list type where the event
 * takes one. The tab carousel keeps its own saved index of the last tapped tab for scrolling,
 * while the highlighted tab comes from the type passed in.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.ProductHorizontalCardItem
import ru.renrevia.androidApp.ui.components.scroll.AutoScrollToIndex
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.product.domain.model.ProductCardScreenEvent
import ru.renrevia.feature.product.domain.model.ProductCardVT

@Composable
fun ProductAnalogsSection(
    modifier: Modifier,
    analogs: ProductCardVT.ProductAnalogs,
    onSelect: (ProductCardScreenEvent) -> Unit
) {
    Column(modifier) {
        val model = analogs.model
        val products = model.productList
        // type is read once per composition and captured by every card callback below, so each
        // event names the list the card was shown in.
        val type = model.currentListType
        AnalogsTitleCarousel(
            modifier = Modifier.fillMaxWidth(),
            items = model.carouselTabsTypes,
            type = type,
            onSelect = { onSelect(ProductCardScreenEvent.OnAnalogTitleClick(it)) }
        )
        Spacer(Modifier.height(10.dp))
        // IntrinsicSize.Max makes the row as tall as its tallest child, and the children's
        // fillMaxHeight then stretches every card and the show-more tile to that height. Padding
        // comes after horizontalScroll, so the 16dp inset scrolls with the content instead of
        // staying fixed at the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            products.forEachIndexed { index, product ->
                key("${product.id}_$index") {
                    // Notify works as a toggle: a product whose notifyAppearance is already true
                    // sends an unsubscribe event, otherwise a subscribe event.
                    ProductHorizontalCardItem(
                        product,
                        Modifier.fillMaxHeight(),
                        onClick = { onSelect(ProductCardScreenEvent.HorizontalGoodsOpenProduct(it, type)) },
                        onPlusClick = { onSelect(ProductCardScreenEvent.HorizontalGoodsAddToCart(it, type)) },
                        onNotifyClick = {
                            onSelect(
                                if (it.notifyAppearance) ProductCardScreenEvent.HorizontalGoodsUnsubscribe(it, type)
                                else ProductCardScreenEvent.HorizontalGoodsSubscribe(it, type)
                            )
                        },
                        onCartClick = { onSelect(ProductCardScreenEvent.GoToCart) },
                        // The photo block reports the media it shows (on composition), not a tap.
                        onPhotoClick = { it.media?.let { media -> onSelect(ProductCardScreenEvent.HorizontalGoodMediaShowed(media, type)) } },
                    )
                }
            }
            // The tile appears only from six products upward; with exactly five products none is
            // shown.
            if (products.size > 5) {
                ShowMoreButton { onSelect(ProductCardScreenEvent.ShowAllAnalogs(type)) }
            }
        }
    }
}

@Composable
fun AnalogsTitleCarousel(
    modifier: Modifier,
    items: List<AnalogType>,
    type: AnalogType,
    onSelect: (AnalogType) -> Unit
) {
    // The same list state drives both the fading edges and the LazyRow, so the fades follow the
    // row's scroll position.
    val state = rememberLazyListState()
    // s holds the index of the last tapped tab, starts at 0 and survives recreation through
    // rememberSaveable; it is not synced with type, so a type chosen by other means leaves it
    // unchanged.
    var s by rememberSaveable { mutableIntStateOf(0) }
    // s is passed as a lambda, so its current value is read on each call instead of being fixed at
    // this composition.
    AutoScrollToIndex(state) { s }
    FadingEdgesScrollableContent(
        modifier = modifier,
        state = state,
        color = RenreviaTheme.colors.background,
        height = 32.dp,
    ) {
        LazyRow(state = state) {
            // LazyRow keys must be unique, so two entries in items with the same name would fail
            // at composition.
            itemsIndexed(items, key = { _, item -> item.name }) { index, it ->
                AnalogsTitle(
                    // Titles follow the declaration order of AnalogType
                    title = stringResource(
                        when (it.ordinal) {
                            // Any item whose ordinal is 3 or higher falls to the else branch and
                            // throws while composing.
                            0 -> R.string.products_item_analogs_common
                            1 -> R.string.products_item_analogs_sales
                            2 -> R.string.products_item_analogs_cost
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
                    selected = type == it,
                    onClick = {
                        onSelect(it)
                        s = index
                    }
                )
            }
        }
    }
}

@Composable
fun ShowMoreButton(onClick: () -> Unit) {
    // A width of 122dp leaves 4dp on each side of the 114dp image; fillMaxHeight takes the row's
    // shared height and the content is centred in it.
    Column(
        Modifier
            .width(122.dp)
            .fillMaxHeight()
            .clickableEnabled {
                onClick()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.ic_show_more),
            "Show more goods image",
            Modifier.size(114.dp, 82.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(12.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = stringResource(id = R.string.products_item_show_more),
                style = RenreviaTheme.typography.link,
                color = RenreviaTheme.colors.textPrimary,
            )
            // The down arrow turned by -90 degrees, counter-clockwise, points right, toward the
            // rest of the list.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                modifier = Modifier
                    .padding(start = 2.dp)
                    .rotate(-90f),
                contentDescription = "Show more goods",
                tint = RenreviaTheme.colors.iconSecondary,
            )
        }
    }
}

@Composable
fun AnalogsTitle(title: String, selected: Boolean, onClick: () -> Unit) {
    // Both colours animate from their previous target whenever selected flips, so switching tabs
    // fades instead of jumping.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.accent else RenreviaTheme.colors.background,
        label = "Title background color animation"
    )
    val textColor by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.onAccent else RenreviaTheme.colors.textPrimary,
        label = "Title text color animation"
    )
    // clickableEnabled comes before padding, so the whole padded pill, not only the text, takes
    // the tap.
    Box(
        Modifier
            .background(backgroundColor, RoundedCornerShape(28.dp))
            .clickableEnabled { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Text(
            text = title,
            style = RenreviaTheme.typography.body,
            color = textColor
        )
    }
}
