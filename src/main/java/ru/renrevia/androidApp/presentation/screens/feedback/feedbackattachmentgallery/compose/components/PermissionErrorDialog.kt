/*
 * Shows a dialog with a permission error message and opens settings when the message is tapped.
 * Its visibility is local state that starts as shown, so once it is dismissed or tapped it stays
 * hidden as long as this composable remains in composition.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun PermissionErrorDialog(message: String, goToSettings: () -> Unit) {
    var showDialog by remember { mutableStateOf(true) }
    if (showDialog) {
        Dialog(onDismissRequest = { showDialog = false }) {
            PermissionErrorDialogContent(message) {
                // The dialog is hidden before the callback runs, so it is closed no matter what
                // goToSettings does.
                showDialog = false
                goToSettings()
            }
        }
    }
}

@Composable
private fun PermissionErrorDialogContent(message: String, onGoToSettings: () -> Unit) {
    Card(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = RenreviaTheme.colors.background
    ) {
        Text(
            modifier = Modifier.clickable { onGoToSettings() },
            text = message
        )
    }
}
