package ru.renrevia.androidApp.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.ui.RenreviaTheme

internal val addToCartButtonPreview = @Composable {
    // Renders AddToCartButton at full width inside RenreviaTheme, passing no arguments other than
    // the modifier.
    RenreviaTheme {
        AddToCartButton(modifier = Modifier.fillMaxWidth())
    }
}
