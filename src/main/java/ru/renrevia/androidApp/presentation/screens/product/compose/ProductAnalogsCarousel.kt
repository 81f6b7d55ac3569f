/*
 * Renders the analogs section of a product screen: a row of tab chips for analog types, and below
 * it a horizontal row of product cards ending in a show-more tile. ProductAnalogsCarousel reads
 * the tab list, the current tab and the card list from one ProductAnalogsModel. It passes every
 * click outward through callbacks and keeps no product state itself. A tab tap goes to
 * onAnalogTitleClick, so the caller must supply a new model before the highlight and the card list
 * change. The only local state is a saved index used to scroll the tab row.
 */
package ru.renrevia.androidApp.presentation.screens.product.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.domain.product.models.ProductAnalogsModel

/**
 * Draws one pill-shaped tab whose colors animate between the selected and unselected theme colors;
 * it holds no selection state and only reports taps through onClick.
 */
@Composable
fun AnalogTitleChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // animateColorAsState keeps moving toward the latest target color, so a chip that loses
    // selection fades out instead of switching at once.
    val backgroundColor by animateColorAsState(
        if (selected) RenreviaTheme.colors.selectedBackground else RenreviaTheme.colors.background,
        label = "Title background color animation"
    )
    val textColor by animateColorAsState(
        if (selected) RenreviaTheme.colors.selectedText else RenreviaTheme.colors.unselectedText,
        label = "Title text color animation"
    )
    // The background is applied before the padding, so the rounded fill covers the 12 by 6 dp
    // padding as well as the text, and the whole padded area is tappable.
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(28.dp))
            .clickableEnabled(true) { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Text(
            text,
            color = textColor,
            style = RenreviaTheme.typography.body
        )
    }
}

/**
 * Lays out the tab chips in a scrollable row with faded edges; the highlighted chip is whichever
 * type equals currentType, while the scroll target is the last tapped index.
 */
@Composable
fun AnalogsTitleCarousel(
    analogTypes: List<AnalogType>,
    currentType: AnalogType,
    onTypeSelected: (AnalogType) -> Unit
) {
    val lazyRowState = rememberLazyListState()
    // Starts at 0 and changes only when a chip is tapped; rememberSaveable keeps it across
    // configuration changes, so after rotation the row scrolls back to that tab. It is not derived
    // from currentType.
    val selectedIndexState = rememberSaveable { mutableIntStateOf(0) }
    val selectedIndex = selectedIndexState.intValue

    // Scrolls the row to the last tapped tab
    LaunchedEffect(selectedIndex) {
        // This also runs on first composition, so the row first scrolls to index 0; it runs again
        // each time a tap changes the index, for example tapping the third chip stores 2 and
        // scrolls that chip into view.
        lazyRowState.animateScrollToItem(selectedIndexState.intValue)
    }

    // The same lazyRowState goes to the fade wrapper and to the LazyRow, so the wrapper can read
    // the scroll position for its 32 dp fading edges.
    FadingEdgesScrollableContent(
        Modifier.fillMaxWidth(),
        lazyRowState,
        RenreviaTheme.colors.background,
        32.dp
    ) {
        LazyRow(state = lazyRowState) {
            itemsIndexed(analogTypes) { index, type ->
                val title = stringResource(
                    when (type) {
                        // Because this when is used as a value, it has to cover every AnalogType,
                        // so adding a type needs a title string here.
                        AnalogType.Analog -> R.string.tab_analogs
                        AnalogType.InternalAnalogs -> R.string.tab_internal_analogs
                        AnalogType.BuyTogether -> R.string.tab_buy_together
                    }
                )

                // onTypeSelected is called before the index is stored; the chip turns selected
                // only once the caller passes the tapped type back as currentType.
                AnalogTitleChip(
                    text = title,
                    selected = currentType == type,
                    onClick = {
                        onTypeSelected(type)
                        selectedIndexState.intValue = index
                    }
                )
            }
        }
    }
}

/**
 * Composes the tabs above the cards and forwards all product callbacks unchanged to each card; the
 * two optional actions default to doing nothing.
 */
@Composable
fun ProductAnalogsCarousel(
    model: ProductAnalogsModel,
    addToCartClick: (ShortProductModel) -> Unit,
    selectProductClick: (ShortProductModel) -> Unit,
    openProductClick: (ShortProductModel) -> Unit,
    subscribeClick: (ShortProductModel) -> Unit,
    unsubscribeClick: (ShortProductModel) -> Unit,
    goToCart: () -> Unit,
    showAllGoods: () -> Unit,
    onAnalogTitleClick: (AnalogType) -> Unit,
    onProductAction: (ShortProductModel) -> Unit = {},
    onProductSecondaryAction: (ShortProductModel) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
    ) {
        AnalogsTitleCarousel(model.carouselTabsTypes, model.currentListType) { onAnalogTitleClick(it) }

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Arguments go by position, so their order must match ProductHorizontalCardItem's
            // parameter order; swapping two callbacks of the same type would still compile. The
            // item index is not used.
            itemsIndexed(model.carouselTyletItems) { _, item ->
                ProductHorizontalCardItem(
                    item,
                    openProductClick,
                    selectProductClick,
                    addToCartClick,
                    subscribeClick,
                    unsubscribeClick,
                    goToCart,
                    onProductAction,
                    onProductSecondaryAction
                )
            }
            // The show-more tile is always appended after the cards, so it appears even when the
            // card list is empty.
            item { ShowMoreGoodsButton(showAllGoods) }
        }
    }
}

/**
 * Shows a fixed 122 by 198 dp tile with an image, a label and an arrow, and the whole tile calls
 * onClick.
 */
@Composable
fun ShowMoreGoodsButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .size(122.dp, 198.dp)
            .clickableEnabled(true) { onClick.invoke() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_show_more_goods),
            contentDescription = "Show more goods image",
            modifier = Modifier.size(114.dp, 82.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.show_more_goods),
                color = RenreviaTheme.colors.unselectedText,
                style = RenreviaTheme.typography.label
            )
            // The arrow drawable is rotated by -90 degrees, a quarter turn counterclockwise, and
            // sits 2 dp after the label.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_ninty_degres),
                contentDescription = "Show more goods",
                tint = RenreviaTheme.colors.icon,
                modifier = Modifier.padding(start = 2.dp, end = 0.dp, bottom = 0.dp, top = 0.dp)
                    .rotate(-90f)
            )
        }
    }
}
