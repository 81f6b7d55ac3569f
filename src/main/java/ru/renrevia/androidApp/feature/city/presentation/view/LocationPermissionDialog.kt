/*
 * Shows the location-permission content in a dialog, on a rounded card with the theme's primary
 * background. The card scrolls vertically when the content is taller than the window. A back press
 * or a tap outside calls onDismiss(false). LocationPermissionView receives the same callback, so
 * it can report its own Boolean outcome.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun LocationPermissionDialog(
    onDismiss: (Boolean) -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss(false) },
    ) {
        LocationPermissionDialogContent(onDismiss)
    }
}

@Composable
private fun LocationPermissionDialogContent(
    onDismiss: (Boolean) -> Unit
) {
    // verticalScroll is placed on the card itself, so the whole card scrolls as one unit inside
    // the dialog.
    Card(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = RenreviaTheme.colors.backgroundPrimary
        )
    ) {
        LocationPermissionView(onDismiss)
    }
}
