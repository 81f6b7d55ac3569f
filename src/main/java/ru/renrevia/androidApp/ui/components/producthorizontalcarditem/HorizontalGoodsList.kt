/*
 * Renders a product section: an optional header with a title and a show-all link, then a
 * horizontally scrolling row of product cards. HorizontalGoodsList hands each ShortProductModel
 * and its click callbacks to ProductHorizontalCardItem. SectionHeader is drawn only when a title
 * is given. The row's scroll state is remembered in composition, so the scroll offset survives
 * recompositions at the same call site.
 */
package ru.renrevia.androidApp.ui.components.producthorizontalcarditem

import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.ShortProductModel

/**
 * Every callback defaults to an empty lambda, so a card action with no handler passed in does
 * nothing when tapped.
 */
@Composable
fun HorizontalGoodsList(
    modifier: Modifier,
    list: List<ShortProductModel>,
    title: String? = null,
    showAllButton: Boolean = false,
    onShowAllClick: () -> Unit = {},
    onProductClick: (ShortProductModel) -> Unit = {},
    onAddClick: (ShortProductModel) -> Unit = {},
    onIncreaseClick: (ShortProductModel) -> Unit = {},
    onDecreaseClick: (ShortProductModel) -> Unit = {},
    onRemoveClick: (ShortProductModel) -> Unit = {},
    onNotifyClick: () -> Unit = {},
    onFavoriteClick: (ShortProductModel) -> Unit = {},
    onCompareClick: (ShortProductModel) -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title hides the whole header, so the show-all link stays hidden even when
        // showAllButton is true.
        if (title != null) {
            SectionHeader(
                title = title,
                showAllButton = showAllButton,
                onShowAllClick = onShowAllClick
            )
        }

        val scrollState = rememberScrollState()

        // Modifier order matters here: the top padding comes before horizontalScroll and stays
        // fixed, while the 16dp horizontal padding comes after it and scrolls with the cards. The
        // top gap is 0dp without a header and 12dp below one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (title == null) 0.dp else 12.dp)
                .height(IntrinsicSize.Max) // cards share the tallest card's height
                .horizontalScroll(scrollState)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The key joins id and index, so duplicate ids still get distinct keys. Because the
            // index is part of the key, an item that shifts position gets a new key and its card
            // is recreated rather than moved.
            list.forEachIndexed { index, model ->
                key("${model.id}_$index") {
                    // fillMaxHeight works together with the row's IntrinsicSize.Max height, so
                    // every card stretches to the tallest card.
                    ProductHorizontalCardItem(
                        model = model,
                        modifier = Modifier.fillMaxHeight(),
                        onClick = onProductClick,
                        onCartClick = onAddClick,
                        onPlusClick = onIncreaseClick,
                        onMinusClick = onDecreaseClick,
                        onNotifyClick = onFavoriteClick,
                    )
                }
            }
        }
    }
}

@Composable
fun SectionHeader(
    title: String,
    showAllButton: Boolean,
    onShowAllClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the show-all link leaves over, and the 8dp end
        // padding keeps it off the link.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(end = 8.dp),
            color = RenreviaTheme.colors.headerText,
            // shrinks long titles down to 10sp before ellipsizing
            autoSize = TextAutoSize.StepBased(
                minFontSize = 10.sp,
                maxFontSize = RenreviaTheme.typography.header.fontSize
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.header
        )
        if (showAllButton) {
            // The 4dp start padding is applied before the click modifier, so it sits outside the
            // tappable area. Both the text and the arrow respond to the click.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clickableEnabled {
                        onShowAllClick()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.all),
                    color = RenreviaTheme.colors.textAccent,
                    style = RenreviaTheme.typography.link
                )
                Image(
                    painter = painterResource(R.drawable.ic_right_arrow),
                    contentDescription = "Show all goods",
                )
            }
        }
    }
}
