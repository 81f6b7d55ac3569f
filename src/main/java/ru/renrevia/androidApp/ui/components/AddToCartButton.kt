/*
 * Provides a pill-shaped purchase button that uses the theme's secondary button colors. The button
 * shows a "buy" text followed by a cart icon. The caller must pass a modifier. The text style
 * defaults to bodySemiBold, and onClick defaults to a no-op, so the button still renders as
 * enabled even when no handler is given.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AddToCartButton(
    modifier: Modifier,
    textStyle: TextStyle = RenreviaTheme.typography.bodySemiBold,
    onClick: () -> Unit = {}
) {
    // Setting elevation to null drops the default button shadow. The padding is 16dp horizontally
    // and 10dp vertically.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = RenreviaTheme.colors.buttonSecondary,
            contentColor = RenreviaTheme.colors.buttonSecondaryText
        ),
        elevation = null,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 10.dp
        ),
    ) {
        // The Button content runs in a RowScope, so the text, spacer and icon emitted by this
        // helper are laid out side by side.
        AddToCartLabelContent(style = textStyle)
    }
}

/** "Buy" label with the cart icon after it. */
@Composable
private fun AddToCartLabelContent(style: TextStyle) {
    Text(text = stringResource(R.string.buy_label), style = style)
    Spacer(modifier = Modifier.width(6.dp))
    // The tint is Unspecified, so the drawable keeps its own colors instead of taking the button's
    // contentColor. The icon has a null description because the text next to it already names the
    // action.
    Icon(
        painter = painterResource(R.drawable.ic_new_cart),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = Color.Unspecified
    )
}
