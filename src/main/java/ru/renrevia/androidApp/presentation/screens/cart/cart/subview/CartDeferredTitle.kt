/*
 * Draws the heading for the deferred section of the cart as a full-width box with only its top
 * corners rounded, filled with the theme background color.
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

@Composable
fun CartDeferredTitle(modifier: Modifier) {
    // Padding comes after background, so the rounded fill covers the inset area: 16 dp on top and
    // both sides, none at the bottom.
    Box(
        modifier = modifier
            .background(
                RenreviaTheme.colors.background,
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp,
                ),
            )
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The heading text comes only from the in_delay string resource; nothing is passed in
        // except the modifier.
        Text(
            text = stringResource(R.string.in_delay),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.headline,
        )
    }
}
