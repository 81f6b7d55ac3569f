/*
 * Shows the planned-order title on the theme background, with only the top corners rounded by 20dp
 * so the box meets the content below on a straight edge.
 */
package ru.renrevia.androidApp.feature.cart.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun CartDeferredTitle(modifier: Modifier) {
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    Box(
        modifier = modifier
            .background(RenreviaTheme.colors.background, shape)
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.cart_edit_title_order_planned),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
        )
    }
}
