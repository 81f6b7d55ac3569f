package ru.renrevia.androidApp.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Back arrow tinted with the theme's iconPrimary color.
 */
internal val toolbarBackIcon = @Composable {
    Icon(Icons.Default.ArrowBack, "Icon back", tint = RenreviaTheme.colors.iconPrimary)
}

internal val toolbarPreview = @Composable {
    // Only title and onBackPress are passed, and onBackPress is a no-op.
    RenreviaTheme {
        ToolbarView(
            title = "Заголовок",
            onBackPress = {},
        )
    }
}
