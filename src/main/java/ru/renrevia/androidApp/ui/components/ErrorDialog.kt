/*
 * Shows an error message in a dialog card with an OK button while error is non-null and the user
 * has not dismissed it. ErrorDialog keeps its own visibility flag and ErrorContent draws the card,
 * and both dismiss paths clear that flag before calling onDismissRequest.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ErrorDialog(error: String?, onDismissRequest: () -> Unit) {
    // Seeded from the first error, so the dialog appears in the first composition, before the
    // effect below runs.
    val isShowDialog = remember {
        mutableStateOf(error != null)
    }

    // Keyed on error: a new non-null message reopens a dismissed dialog and null closes it, but
    // the same string again after a dismissal leaves the key unchanged and the dialog hidden.
    LaunchedEffect(error) {
        isShowDialog.value = error != null
    }

    if (isShowDialog.value) {
        Dialog(
            onDismissRequest = {
                isShowDialog.value = false
                onDismissRequest()
            },
            content = {
                ErrorContent(
                    error = error.orEmpty(),
                    onDismissRequest = {
                        isShowDialog.value = false
                        onDismissRequest()
                    }
                )
            }
        )
    }
}

@Composable
internal fun ErrorContent(error: String, onDismissRequest: () -> Unit) {
    Card(
        modifier = Modifier.run {
            // Scroll comes before fillMaxSize, so a message taller than the screen scrolls inside
            // the card.
            verticalScroll(rememberScrollState())
                .fillMaxSize()
        },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = RenreviaTheme.colors.surface,
        content = {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = error)
                TextButton(onClick = onDismissRequest) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    )
}
