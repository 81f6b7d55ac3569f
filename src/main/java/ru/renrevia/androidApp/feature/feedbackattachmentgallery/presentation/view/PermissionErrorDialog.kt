/*
 * Shows an error message in a dialog card with a single button. The dialog keeps its own visible
 * flag, so it hides itself whichever way it is closed. Only the button also calls onDismiss; a tap
 * outside or a back press just hides it.
 */
package ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
fun PermissionErrorDialog(
    message: String,
    onDismiss: () -> Unit,
) {
    // Remembered, so once hidden the dialog stays hidden for as long as this call stays in
    // composition, even if message changes. It shows again only when the caller removes and
    // re-adds it.
    var visible by remember { mutableStateOf(true) }

    if (visible) {
        Dialog(
            onDismissRequest = {
                visible = false
            }
        ) {
            PermissionErrorCard(message = message, onClick = {
                visible = false
                onDismiss()
            })
        }
    }
}

/**
 * Holds no state; the caller decides what the button does.
 */
@Composable
fun PermissionErrorCard(message: String, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = RenreviaTheme.colors.background
        ),
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Text(
                text = message,
            )

            TextButton(
                onClick = {
                    onClick()

                }) {

                Text(
                    text = "abs",
                )

            }
        }
    }
}
