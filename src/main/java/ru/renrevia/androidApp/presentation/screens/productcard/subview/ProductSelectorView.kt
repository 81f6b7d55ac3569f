/*
 * Draws a full-width bar on a white background with a selector's type label and its variants text,
 * followed by a right arrow. The bordered inner row is one click target, and every tap sends
 * ProductCardEvent.Product.UI.ShowVariant to eventHandler. It keeps no state of its own and reads
 * only viewType.type and viewType.variants, so the caller decides what a tap leads to.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.product.productcard.ProductCardEvent
import ru.renrevia.domain.product.productcard.ProductCardVT

@Composable
fun ProductSelectorView(
    modifier: Modifier,
    viewType: ProductCardVT.Selector,
    eventHandler: (ProductCardEvent) -> Unit,
) = Box(modifier = modifier
    .background(RenreviaTheme.colors.colorWhiteAlways)
    .padding(top = 8.dp)) {
    // Modifier order matters here. clip comes before background so the fill follows the 5dp
    // corners. The click is attached before the second padding, so the tap area also covers that
    // 16dp inset, which only moves the content inward.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .height(40.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(RenreviaTheme.colors.levelZero)
            .border(1.dp, RenreviaTheme.colors.colorBase, RoundedCornerShape(5.dp))
            .clickableEnabled(enabled = true) {
                // enabled is passed as true on every composition, so the row reacts to taps
                // whatever viewType holds.
                eventHandler.invoke(ProductCardEvent.Product.UI.ShowVariant)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted inner row takes the width left by the arrow, pushing it to the end of the
        // row. The type label is cut to one line with an ellipsis so the variants text after it
        // stays visible.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // _FRAGMENT_NAME is a format string filled with viewType.type. weight with fill =
            // false lets the label shrink below its natural width but never stretch past it.
            Text(
                text = stringResource(R.string._FRAGMENT_NAME, viewType.type),
                color = RenreviaTheme.colors.textNormal,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RenreviaTheme.textStyles.normal,
            )
            // This Text has no weight, so the Row measures it before the weighted label. A long
            // variants string therefore keeps its full width and the label gives way.
            Text(
                text = viewType.variants,
                color = RenreviaTheme.colors.textNormal,
                modifier = Modifier.padding(start = 5.dp, end = 8.dp),
                style = RenreviaTheme.textStyles.medium,
            )
        }
        // No size modifier is set, so the arrow takes its drawable's own size.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right_bold_grey_24),
            contentDescription = "Show more variants"
        )
    }
}
