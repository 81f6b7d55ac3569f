/*
 * Shows an error message in a modal dialog with a single OK button. ErrorDialog keeps a local
 * visibility flag that is set from whether the error is non-null. Closing by OK or by dismissing
 * the dialog calls onCloseClick, then hides the dialog until a different error value arrives.
 * CustomAlertDialog draws the card with the message and the button.
 */
package ru.renrevia.androidApp.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ErrorDialog(error: String?, onCloseClick: () -> Unit = {}) {
    // Seeding the flag from the error shows the dialog on the first composition, without waiting
    // for the effect below to run.
    var isShowing by remember { mutableStateOf(error != null) }
    // The effect is keyed on error, so only a changed value reopens a closed dialog. Passing the
    // same string again leaves it hidden.
    LaunchedEffect(error) { isShowing = error != null }

    if (isShowing) {
        Dialog(
            onDismissRequest = {
                onCloseClick()
                isShowing = false
            }
        ) {
            // The fallback text covers the composition where error has just become null but the
            // effect has not yet cleared the flag.
            CustomAlertDialog(message = error ?: stringResource(R.string.errorEmpty)) {
                onCloseClick()
                isShowing = false
            }
        }
    }
}

@Composable
internal fun CustomAlertDialog(message: String, onCloseClick: () -> Unit) {
    // Scrolling keeps a long message and the OK button reachable when the card is taller than the
    // dialog window.
    Card(
        modifier = Modifier.verticalScroll(rememberScrollState())
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = RenreviaTheme.colors.backgroundPrimary
    ) {
        Column(Modifier.padding(16.dp)) {

            Text(
                text = message,
                modifier = Modifier.fillMaxWidth()
                    .padding(32.dp),
                color = RenreviaTheme.colors.textBody,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.body
            )

            Spacer(Modifier.height(24.dp))

            SquareButtonDark(
                stringResource(R.string.dialog_ok_button_text),
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
            ) {
                onCloseClick()
            }
        }
    }
}

@Preview
@Composable
fun ErrorDialogPreview() {
    Surface {

    }
}
