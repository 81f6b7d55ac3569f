/*
 * Draws the analogs block of the product card from a ProductCardVT.AnalogsVT: a row of list-type
 * tabs, a row of product tiles for the current list and a trailing show-more link. Tab, tile and
 * show-more taps go to callbacks on the content object, and taps on a tile's action label go to
 * onClicks. The block keeps no state of its own, so the selected tab and the list shown change
 * only when the caller passes a new content.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.domain.product.models.ProductCardVT

/** The analogs block of the card: the list tabs, the products of the current list and "show more". */
@Composable
fun AnalogContent(content: ProductCardVT.AnalogsVT, onClicks: (ShortProductModel) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A tab is highlighted when its type equals currentListType. A tap only reports the
            // type through onAnalogTitleClick, so the highlight and the list below change only
            // when a new content arrives.
            items(content.model.carouselTabsTypes) { type ->
                val selected = type == content.model.currentListType
                Text(
                    text = stringResource(
                        when (type) {
                            AnalogType.Analog -> R.string.tab_analogs
                            AnalogType.InternalAnalogs -> R.string.tab_internal_analogs
                            AnalogType.BuyTogether -> R.string.tab_buy_together
                        }
                    ),
                    color = if (selected) RenreviaTheme.colors.text else RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.bodySemiBold,
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            if (selected) RenreviaTheme.colors.backgroundPrimary else RenreviaTheme.colors.background
                        )
                        .clickable { content.onAnalogTitleClick(type) }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Tiles are 122 dp wide. A tap on the tile calls openProductClick, except on the
            // action label, whose own clickable handles the tap.
            items(content.model.productList) { product ->
                Column(
                    Modifier
                        .width(122.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable { content.openProductClick(product) }
                ) {
                    // A photo gives its url and a video gives its preview; any other media kind
                    // gives null, so no picture is loaded for that tile.
                    AsyncImage(
                        model = when (val media = product.media) {
                            is ProductMediaContent.PhotoContent -> media.url
                            is ProductMediaContent.VideoContent -> media.previewUrl
                            else -> null
                        },
                        contentDescription = product.name,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.fillMaxWidth().height(122.dp)
                    )
                    PriceText(product.price)
                    Text(product.name, maxLines = 2, style = RenreviaTheme.typography.caption)
                    // The label comes from the first true flag in this order: go to cart, select,
                    // subscribe, unsubscribe, otherwise buy. For example, a product with both
                    // isShowSelectButton and isShowSubscribeButton set shows select. Padding is
                    // applied before clickable, so only the text and not its 6 dp margin takes the
                    // tap, which goes to onClicks whatever label is shown.
                    Text(
                        text = stringResource(
                            when {
                                product.isShowGoToCartButton -> R.string.go_to_cart
                                product.isShowSelectButton -> R.string.select
                                product.isShowSubscribeButton -> R.string.subscribe
                                product.isShowUnsubscribeButton -> R.string.unsubscribe
                                else -> R.string.buy_button
                            }
                        ),
                        style = RenreviaTheme.typography.bodySemiBold,
                        modifier = Modifier.padding(vertical = 6.dp).clickable { onClicks(product) }
                    )
                }
            }
            // The show-more link is always appended after the tiles, even when productList is
            // empty, so the row always contains at least this item.
            item {
                // The 16 dp padding is applied before clickable, so only the text area calls
                // onAllShowClick.
                Text(
                    text = stringResource(R.string.show_more_goods),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body,
                    modifier = Modifier.padding(16.dp).clickable { content.onAllShowClick() }
                )
            }
        }
    }
}
