/*
 * Draws the heading above the order history as full-width text in the theme's h3 style and accent
 * color.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun OrdersHistoryTitle() {
    // The 16 dp start inset matches the start padding of the active-count caption in
    // CurrentOrdersInfo.
    Text(
        text = stringResource(
            id = R.string.orders_list_order_history_title
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 0.dp,
                top = 16.dp,
                bottom = 0.dp
            ),
        style = RenreviaTheme.typography.h3,
        color = RenreviaTheme.colors.textAccent2
    )
}
