/*
 * Builds a static empty-state block for the orders screen from an illustration, a heading and an
 * explanatory line. They are stacked from the top, centered horizontally and separated by fixed
 * spacers. It takes no parameters and reads its texts, picture and colors from resources and the
 * app theme, so its output changes only with locale or theme.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun NoOrdersLabel() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed spacers set the vertical rhythm: 12 dp above the picture, 28 dp below it and 12 dp
        // between the two texts.
        Spacer(modifier = Modifier.height(12.dp))
        // A null contentDescription gives the picture no label for accessibility services.
        // FillBounds stretches it to exactly 232 by 132 dp, even if its own aspect ratio differs.
        Image(
            painter = painterResource(id = R.drawable.ic_cat_with_box),
            contentDescription = null,
            modifier = Modifier.size(
                width = 232.dp,
                height = 132.dp
            ),
            contentScale = ContentScale.FillBounds
        )
        Spacer(modifier = Modifier.height(28.dp))
        Text(
            text = stringResource(
                id = R.string.orders_list_no_orders_label
            ),
            color = RenreviaTheme.colors.textAccent2,
            style = RenreviaTheme.typography.h3
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The 28 dp side padding narrows the text area, so longer wording wraps into centered
        // lines instead of running edge to edge.
        Text(
            text = stringResource(
                id = R.string.orders_list_add_goods_or_search,
            ),
            modifier = Modifier
                .padding(
                    horizontal = 28.dp,
                    vertical = 0.dp
                ),
            color = RenreviaTheme.colors.textBody,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body
        )
    }
}
