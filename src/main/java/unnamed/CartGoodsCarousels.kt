/*
 * Draws the cart's goods carousels through one shared row. The recently viewed and recommended
 * rows each pass their goods and callbacks to CartGoodsRow, and the recommended row also adds a
 * trailing link to all recommended goods. Each tile opens its product when tapped and shows one
 * button, chosen from the good's availability, subscription and group flags. Every goods callback
 * receives the tapped CartProductModel.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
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
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.domain.core.models.cart.CartProductModel

/** The cart's "recently viewed" row: the goods of the row, each tile opening its product and its button acting on it. */
@Composable
fun RecentlyCarouselContent(content: CartVT.RecentlyCarousel) {
    // The view type's callbacks are handed over unchanged, so each one receives the
    // CartProductModel of the tapped tile.
    CartGoodsRow(
        goods = content.goods,
        openProduct = content.openProductClick,
        addToCart = content.addToCartClick,
        select = content.selectProductClick,
        subscribe = content.subscribeClick,
        unsubscribe = content.unsubscribeClick,
    )
}

/** The cart's "recommended" row: as the recently viewed row, ending with a link to all recommended goods. */
@Composable
fun RecommendedCarouselContent(content: CartVT.RecommendedCarousel) {
    CartGoodsRow(
        goods = content.goods,
        openProduct = content.openProductClick,
        addToCart = content.addToCartClick,
        select = content.selectProductClick,
        subscribe = content.subscribeClick,
        unsubscribe = content.unsubscribeClick,
    ) {
        // Adds one extra cell. Because trailing runs after the goods, this link is always the last
        // cell in the row.
        item {
            Text(
                text = stringResource(R.string.show_more_goods),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.body,
                modifier = Modifier.padding(16.dp).clickable { content.openAllRecommendedClick() }
            )
        }
    }
}

/**
 * One tile per good: photo, price, name and one button. An available good is added to the cart (a group good is
 * selected first); an unavailable one is subscribed to, or unsubscribed from once its appearance is awaited.
 */
@Composable
private fun CartGoodsRow(
    goods: List<CartProductModel>,
    openProduct: CarouselClickCallback,
    addToCart: CarouselClickCallback,
    select: CarouselClickCallback,
    subscribe: CarouselClickCallback,
    unsubscribe: CarouselClickCallback,
    trailing: LazyListScope.() -> Unit = {},
) {
    // LazyRow composes only the tiles near the visible area. The row has 16 dp of padding at each
    // end and 4 dp between tiles.
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // No key is given, so cells are identified by their position in goods.
        items(goods) { product ->
            Column(
                Modifier
                    .width(122.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable { openProduct(product) }
            ) {
                // The photo fills a 122 dp square and is scaled to fit without cropping. The
                // good's name is its content description.
                AsyncImage(
                    model = product.photoUrl,
                    contentDescription = product.name,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxWidth().height(122.dp)
                )
                PriceText(product.priceNumeric)
                Text(product.name, maxLines = 2, style = RenreviaTheme.typography.caption)
                // Order matters: availability is checked before the group flag, so an unavailable
                // group good gets subscribe or unsubscribe, never select. Example: isAvailable
                // false and notifyAppearance true give the unsubscribe label and callback;
                // isAvailable true and isGroupProduct true give select.
                val (text, action) = when {
                    !product.isAvailable && product.notifyAppearance -> R.string.unsubscribe to unsubscribe
                    !product.isAvailable -> R.string.subscribe to subscribe
                    product.isGroupProduct -> R.string.select to select
                    else -> R.string.buy_button to addToCart
                }
                // Only this label runs the chosen action. Since its clickable sits on a child, a
                // tap on the label goes to the action and not to the tile, while a tap anywhere
                // else on the tile opens the product.
                Text(
                    text = stringResource(text),
                    style = RenreviaTheme.typography.bodySemiBold,
                    modifier = Modifier.padding(vertical = 6.dp).clickable { action(product) }
                )
            }
        }
        // Called after items, so any cells it adds come after all goods. The default adds none.
        trailing()
    }
}
