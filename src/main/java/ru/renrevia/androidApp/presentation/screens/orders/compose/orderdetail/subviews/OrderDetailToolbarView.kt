/*
 * Draws a 56 dp order-detail toolbar row: an icon button at the start forwards taps to onClick,
 * and a column beside it shows the order number and date lines, each formatted through a string
 * resource and shown only when its value is non-empty.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun OrderDetailToolbarView(
    orderNum: String,
    orderDate: String,
    onClick: () -> Unit
) {
    Row(
        Modifier
            .background(RenreviaTheme.colors.surface, RectangleShape)
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 3 dp top padding nudges the button down within the top-aligned row; tapping calls
        // onClick directly.
        IconButton(
            onClick = onClick,
            Modifier.padding(top = 3.dp)
        ) {

        }
        // With both strings empty the column is empty but the row keeps its fixed 56 dp height and
        // surface background.
        Column(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            if (orderNum.isNotEmpty())
                // orderNum fills the placeholder of order_detail_name, in the primary color as the
                // title line.
                Text(stringResource(R.string.order_detail_name, orderNum),
                    color = RenreviaTheme.colors.primary,
                    style = RenreviaTheme.typography.titleMedium)
            if (orderDate.isNotEmpty())
                Text(stringResource(R.string.orders_list_elem_date, orderDate),
                    color = RenreviaTheme.colors.secondary,
                    style = RenreviaTheme.typography.bodySmall)
        }
    }
}
