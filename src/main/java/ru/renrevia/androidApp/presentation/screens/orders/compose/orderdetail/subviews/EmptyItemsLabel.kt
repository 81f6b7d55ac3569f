/*
 * Shows a centred empty-state block for an order with no items: a shopping-bag icon between two 35
 * dp spacers, with a description below. It takes no parameters and reads only theme values and
 * resources, so it renders the same wherever it is used.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EmptyItemsLabel() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(35.dp))
        // With a null contentDescription, accessibility services skip the icon and only the text
        // below is announced.
        Image(painter = painterResource(R.drawable.ic_empty_shopping_bag_small), contentDescription = null)
        Spacer(modifier = Modifier.height(35.dp))
        Text(
            text = stringResource(R.string.description_ship_any_pharmacyinorder),
            color = RenreviaTheme.colors.labelText,
            style = RenreviaTheme.typography.body
        )
    }
}
