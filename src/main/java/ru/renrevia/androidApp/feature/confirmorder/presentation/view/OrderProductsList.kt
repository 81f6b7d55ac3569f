/*
 * Shows an order's products in a card with rounded bottom corners, switching between a compact
 * photo view and the full product list. OrderProductsContent keeps one saved Boolean, and
 * AnimatedContent picks which of the two views to compose from it. The collapsed view sets that
 * Boolean to true, and the expanded list's bottom row sets it back to false. When showHeader is
 * true, OrderProductsHeader adds an icon-and-text notice below the animated part.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.model.CartProductModel

@Composable
fun OrderProductsContent(
    list: List<CartProductModel>,
    showHeader: Boolean,
    onItemClick: (CartProductModel) -> Unit,
) {
    // The expanded flag starts false and is saved with rememberSaveable. The photo row expands it,
    // the full list's "show less" collapses it.
    val isFullVisibleList = rememberSaveable { mutableStateOf(false) }
    // Only the bottom corners are rounded, 14 dp each, so the card's top edge stays square.
    val shape = RoundedCornerShape(bottomStart = 14.dp, bottomEnd = 14.dp)
    Column(
        modifier = Modifier
            .background(color = RenreviaTheme.colors.background, shape = shape)
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading the state here makes this Column recompose when the flag flips, which gives
        // AnimatedContent its new target.
        val isExpanded = isFullVisibleList.value
        // The content cross-fades whenever isExpanded changes.
        AnimatedContent(
            targetState = isExpanded,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Order product state"
        ) { expanded ->
            if (expanded) ProductsList(list, onItemClick) { isFullVisibleList.value = false }
            else ProductPhotoListView(list) { isFullVisibleList.value = true }
        }
        // The header is drawn under the product view in both the collapsed and the expanded state.
        if (showHeader) {
            OrderProductsHeader()
        }
    }
}

@Composable
fun OrderProductsHeader() {
    // Order matters here. The first paddings set a 16 dp side margin and a 12 dp top margin
    // outside the tinted box, the background fills what is left, and the last padding(10.dp)
    // insets the icon and text inside it.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 12.dp)
        .fillMaxWidth()
        .background(color = RenreviaTheme.colors.backgroundSecondary, shape = RoundedCornerShape(6.dp))
        .padding(10.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_order_recipe),
            contentDescription = "Recipe products in order",
            modifier = Modifier.align(Alignment.Top)
        )
        // weight(1f, fill = true) lets the text take the width left after the icon and its 12 dp
        // gap, so it wraps instead of overflowing.
        Text(
            text = stringResource(R.string.need_confirm_by_recipe),
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f, fill = true),
            color = RenreviaTheme.colors.primaryText,
            style = RenreviaTheme.typography.body
        )
    }
}
