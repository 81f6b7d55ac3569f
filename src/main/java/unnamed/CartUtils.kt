/*
 * Shows a fixed shimmer placeholder list, picks the layout line for a text offset, and merges cart
 * contents into product models. Both cart functions find the cart item whose itemId equals the
 * product id, copy matched products with updated flags and return unmatched products unchanged.
 */
package unnamed

import android.text.Layout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun PlaceholderList(
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Always draws exactly 15 placeholder rows, whatever space the modifier gives.
        repeat(15) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(80.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .placeholderShimmer(true)
            )
        }
    }
}

fun findAdjustedLine(
    layout: Layout,
    offset: Int,
    isStart: Boolean
): Int {
    // Offsets at or beyond either end of the text go to the first or last line without querying
    // the layout.
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1

    val lineIndex = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(lineIndex)
    val lineEnd = layout.getLineEnd(lineIndex)

    if (lineStart == offset || lineEnd == offset) {
        if (lineStart == offset) {
            if (isStart) return lineIndex - 1
        } else if (!isStart) {
            return lineIndex + 1
        }
    }

    return lineIndex
}

/**
 * A null totalAmount counts as empty, just like zero.
 */
fun CartResponse.isEmptyCount() =
    this.totalAmount?.let { it == 0 } ?: true

fun applyCartCounts(
    cartData: CartResponse,
    pairs: List<Pair<MainProductModel, MainProductModel>>
): ArrayList<MainProductModel> {
    // Each pair gives two entries, first then second, so the result has twice as many items as
    // pairs.
    val flatModels = pairs.flatMap {
        listOf(it.first, it.second)
    }
    return flatModels.map { model ->
        val productsInCart = cartData.items?.find { it.itemId == model.id }

        if (productsInCart != null) {
            // Elvis binds tighter than the comparison, so a null amount is treated as 0 and gives
            // false.
            val isAvailable = productsInCart.amount ?: 0 > 0

            model.copy(
                isItemsInCart = isAvailable && productsInCart.deferred?.not() ?: true,
                isFullCheck = false,
                isAvailable = productsInCart.notifyAppearance ?: false,
            )
        } else {
            model
        }
    } as ArrayList<MainProductModel>
}

fun applyCounts(
    cartData: CartResponse,
    products: List<ShortProductModel>?
): List<ShortProductModel> {
    // A null product list gives an empty list, not null.
    return products?.map { product ->
        val productInCart = cartData.items?.find { it.itemId == product.id }

        if (productInCart != null) {
            val isAvailable = productInCart.amount ?: 0 > 0
            val available = productInCart.deferred?.not() ?: true

            product.copy(
                isItemsInCart = isAvailable && available,
                isAvailable = productInCart.notifyAppearance ?: false
            )
        } else {
            product
        }
    } ?: emptyList()
}
