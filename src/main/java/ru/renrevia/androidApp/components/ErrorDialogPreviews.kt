package ru.renrevia.androidApp.components

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.RenreviaTheme

internal val errorDialogPreview = @Composable {
    // onCloseClick is a no-op, so closing does nothing in the preview.
    RenreviaTheme {
        CustomAlertDialog(
            message = "Message error",
            onCloseClick = {}
        )
    }
}
