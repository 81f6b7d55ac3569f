/*
 * Provides a themed back-arrow icon composable and a preview of ToolbarView with a fixed title.
 */
package ru.renrevia.androidApp.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.RenreviaTheme

internal val toolbarBackIcon = @Composable {
    // The icon is tinted with iconPrimary and carries "Icon back" as its content description.
    Icon(Icons.Default.ArrowBack, "Icon back", tint = RenreviaTheme.colors.iconPrimary)
}

internal val toolbarPreview = @Composable {
    // Only text and onClick are passed, and onClick is a no-op.
    RenreviaTheme {
        ToolbarView(
            text = "Заголовок",
            onClick = {},
        )
    }
}
