/*
 * Shows a modal bottom sheet on the theme background whose body is OpenSettingsSheetContent. The
 * caller's onDismiss gets false when the user dismisses the sheet by swipe, outside tap or back,
 * and gets whatever the content passes otherwise.
 */
package ru.renrevia.androidApp.feature.settings.presentation.view

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun TurnOffNotificationDialog(onDismiss: (Boolean) -> Unit) {
    val containerColor = RenreviaTheme.colors.background
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onDismiss(false) },
        containerColor = containerColor,
        dragHandle = {
        },
        contentWindowInsets = {
            BottomSheetInsets()
        },
        content = {
            OpenSettingsSheetContent(onDismiss = onDismiss)
        },
    )
}
