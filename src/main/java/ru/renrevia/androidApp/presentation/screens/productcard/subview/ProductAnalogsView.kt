/*
 * Renders the analogs section of a product card: a scrolling row of tab titles for choosing the
 * analog type, then a horizontally scrolling row of product cards for that type.
 * ProductAnalogsView reads the tab types, the current type and the products from vt.model. It
 * sends each click as a ProductCardVT event to eventHandler and keeps no selection of its own, so
 * the highlighted tab changes only when the caller supplies a new currentListType.
 * AnalogsTitleCarousel builds each tab with AnalogTitle, and ShowMoreButton adds a trailing tile
 * when the list is long.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.animation.animateColorAsState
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
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.ProductHorizontalCardItem
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.product.productcard.AnalogType
import ru.renrevia.domain.product.productcard.ProductCardVT

@Composable
private fun AnalogTitle(text: String, selected: Boolean, onClick: () -> Unit) {
    // Both colors animate to their new target whenever selected flips, so a tab fades between its
    // selected and normal look instead of switching at once.
    val backgroundColor by animateColorAsState(
        if (selected)
            RenreviaTheme.colors.selectedBackground
        else RenreviaTheme.colors.background,
        label = "Title background color animation"
    )
    val textColor by animateColorAsState(
        if (selected)
            RenreviaTheme.colors.selectedText
        else RenreviaTheme.colors.text,
        label = "Title text color animation"
    )
    // Modifier order matters: background and click come before padding, so the rounded pill and
    // the touch area both include the 12 by 6 dp inset around the text.
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(size = 28.dp))
            .clickableEnabled(true) { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    )
    {
        Text(text, color = textColor, style = RenreviaTheme.typography.title)
    }
}

@Composable
private fun AnalogsTitleCarousel(
    modifier: Modifier,
    list: List<AnalogType>,
    type: AnalogType,
    onTypeClick: (AnalogType) -> Unit
) {
    val listState = rememberLazyListState()
    // The last clicked position survives configuration changes. It starts at 0 and only a click
    // here sets it, so it does not follow a type selected by other means.
    var index by rememberSaveable { mutableIntStateOf(0) }
    // Re-runs whenever index changes and scrolls the clicked tab to the start of the row. On first
    // composition it scrolls to 0, or to the restored index.
    LaunchedEffect(index) {
        listState.scrollToItem(index)
    }
    FadingEdgesScrollableContent(
        modifier = modifier,
        state = listState,
        color = RenreviaTheme.colors.background,
        height = 32.dp
    ) {
        LazyRow(
            state = listState,
        ) {
            // The AnalogType itself is the item key, so each type may appear only once in list,
            // because LazyRow requires unique keys. A click first reports the type to the caller
            // and then stores its position for the scroll effect above.
            itemsIndexed(list, key = { _, item -> item }) {
                    i: Int, item: AnalogType ->
                AnalogTitle(
                    text = stringResource(
                        when (item) {
                            // The when has no else branch, so adding an AnalogType value will not
                            // compile until it gets a title string here.
                            AnalogType.Analog -> R.string.auxiliary_products
                            AnalogType.SUBSTITUTE -> R.string.replacement
                            AnalogType.SIMILAR -> R.string.same_products
                        }
                    ),
                    selected = item == type,
                    onClick = {
                        onTypeClick(item)
                        index = i
                    }
                )
            }
        }
    }
}

@Composable
fun ProductAnalogsView(
    modifier: Modifier,
    vt: ProductCardVT.ProductAnalogs,
    eventHandler: (ProductCardVT) -> Unit
) {
    Column(modifier) {
        // The selected tab is driven by vt.model.currentListType. The click callback only forwards
        // a SelectAnalogTabEvent and waits for the model to change.
        AnalogsTitleCarousel(
            Modifier.fillMaxWidth(),
            vt.model.carouselTabsTypes,
            vt.model.currentListType
        ) {
            eventHandler(SelectAnalogTabEvent(it))
        }
        Spacer(Modifier.height(10.dp))
        // IntrinsicSize.Max, together with fillMaxHeight on the children, makes every card and the
        // show-more tile as tall as the tallest card. Because the padding comes after
        // horizontalScroll, the 16 dp inset belongs to the scrolled content and scrolls away with
        // it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .horizontalScroll(
                        rememberScrollState(),
                        enabled = true,
                        reverseScrolling = false
                    )
                    .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The Row is not lazy, so every product in the list is composed at once, however long
            // it is.
            vt.model.productList.forEachIndexed { index, product ->
                // Product id plus position, so repeated products still get distinct groups
                key("${product.id}_$index") {
                    ProductHorizontalCardItem(
                        model = product,
                        Modifier.fillMaxHeight(),
                        onIncreaseClick = { eventHandler(IncreaseClickEvent(vt, it)) },
                        onDecreaseClick = { eventHandler(DecreaseClickEvent(vt, it)) },
                        onCartClick = { eventHandler(CartClickEvent(vt, it)) },
                        onWaitCartClick = { eventHandler(WaitCartClickEvent(vt, it)) },
                        onPriceNotificationClick = { eventHandler(PriceNotificationClickEvent(vt, it)) },
                        onImageClick = { eventHandler(OpenProductCardEvent) },
                        onAddToCartButtonClick = { eventHandler(AddToCartButtonClickEvent(vt, it)) },
                        onProductCountChange = { eventHandler(ProductCountChangeEvent(it)) }
                    )
                }
            }
            // The tile is added after all products rather than replacing any: with 6 products all
            // 6 cards show plus the tile, while with 5 there is no tile.
            if (vt.model.productList.size > 5) {
                ShowMoreButton(
                    onClick = { eventHandler(ShowMoreClickEvent(vt)) }
                )
            }
        }
    }
}

@Composable
private fun ShowMoreButton(onClick: () -> Unit) {
    // The fixed 122 dp width and fillMaxHeight let the tile match the card height set by the
    // parent Row's intrinsic height. The whole column is the click target.
    Column(
        modifier = Modifier
            .width(122.dp)
            .fillMaxHeight()
            .clickableEnabled(true) { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.lorem_ipsum_skeleton_intro),
            contentDescription = "Show more goods image",
            modifier = Modifier.size(114.dp, 82.dp)
        )
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.show_more_goods),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.showMore
            )
            // The icon is rotated a quarter turn counterclockwise and drawn 2 dp after the text,
            // centered with it on the row's vertical axis.
            Icon(
                painter = painterResource(R.drawable.ic_bold_right),
                contentDescription = "Show more goods",
                modifier = Modifier
                    .padding(start = 2.dp)
                    .rotate(-90f),
                tint = RenreviaTheme.colors.icon
            )
        }
    }
}
