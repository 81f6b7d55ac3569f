package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AddToCartButton(
    modifier: Modifier,
    style: TextStyle,
    onClick: () -> Unit = {}
) {
    // CircleShape rounds both ends fully at any width, and a null elevation removes the shadow.
    // With the default onClick, the button can be pressed but does nothing.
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
        AddToCartLabelContent(style = style)
    }
}
