/*
 * Renders a strip with only its top corners rounded and a clear-cart link pinned to its top-end
 * corner. Each tap on the link goes straight to onClearClick with no other work done.
 */
package ru.renrevia.androidApp.presentation.screens.cart.cart.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun ClearCartView(
    modifier: Modifier,
    onClearClick: () -> Unit
) {
    // The background is drawn before the padding, so the rounded fill also covers the padded area.
    // The two padding calls add 16dp on top and 16dp on each side, with none at the bottom.
    Box(
        modifier =
        modifier.background(
            color = RenreviaTheme.colors.backgroundPrimary,
            shape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp
            )
        ).padding(top = 16.dp).padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.clear_cart),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.body,
            modifier = Modifier.align(Alignment.TopEnd).clickableEnabled({
                onClearClick()
            })
        )
    }
}
