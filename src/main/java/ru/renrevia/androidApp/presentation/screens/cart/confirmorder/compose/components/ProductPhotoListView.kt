/*
 * Shows a horizontally scrolling strip of 54.dp product thumbnails. When there is at least one
 * product, a show-all link beneath the strip calls expandProducts. One LazyListState is created
 * here and passed to both FadingEdgesScrollableContent and the LazyRow inside it, so the wrapper
 * and the row share one scroll position. Each thumbnail passes the product's photoUrl to
 * ProductPhotoView.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.domain.core.models.cart.CartProductModel

@Composable
internal fun ProductPhotoListView(
    items: List<CartProductModel>,
    expandProducts: () -> Unit,
) {
    // This state is created once and shared with the wrapper and the row below.
    // rememberLazyListState keeps the scroll offset across recomposition and saved-state
    // restoration.
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The wrapper gets the same listState as the LazyRow and the column's background colour.
        // Its last argument is passed by position and equals the thumbnail size.
        FadingEdgesScrollableContent(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            color = RenreviaTheme.colors.background,
            54.dp
        ) {
            // Thumbnails sit 8.dp apart and are centred vertically. With zero content padding, the
            // first and last thumbnails touch the row's edges.
            LazyRow(
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                contentPadding = PaddingValues(0.dp)
            ) {
                // Items are keyed by id so thumbnails keep their identity when the list
                // changes. LazyRow throws if two items share an id. The clip comes before
                // the background, so the white fill is cut to the 6.dp rounded corners. Swapping
                // the two would draw square white corners.
                itemsIndexed(
                    items = items,
                    key = { _, item -> item.id }
                ) { _, item ->
                    ProductPhotoView(
                        url = item.photoUrl,
                        modifier = Modifier
                            .size(54.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color.White, shape = RectangleShape)
                    )
                }
            }
        }
        // With an empty list the strip shows nothing and no link is drawn, so expandProducts
        // cannot be triggered from here.
        if (items.isNotEmpty()) {
            // The paddings come before clickableItem, so they stay outside the tap target. Only
            // the area of the label and chevron responds to taps.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .clickableItem(
                        onClick = { expandProducts() }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.show_all_text),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.bodyMedium
                )
                // The 6.dp start padding separates the chevron from the label. The chevron is
                // tinted with the accent colour, while the label uses the secondary text colour.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right_icon),
                    contentDescription = "Show more products",
                    modifier = Modifier
                        .padding(start = 6.dp),
                    tint = RenreviaTheme.colors.accent
                )
            }
        }
    }
}
