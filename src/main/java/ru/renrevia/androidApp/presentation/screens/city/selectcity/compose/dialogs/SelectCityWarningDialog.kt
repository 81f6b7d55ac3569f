/*
 * Shows a modal prompt about a default city, with one action that saves it and one that cancels.
 * SelectCityWarningDialog wraps SelectCityWarningView in a Compose Dialog and passes both
 * callbacks through unchanged. Neither composable keeps its own state or hides itself. The dialog
 * disappears only when the caller stops composing it in response to these callbacks.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Button

@Composable
fun SelectCityWarningDialog(
    saveDefaultCity: () -> Unit,
    closeDialog: () -> Unit
) {
    // Back press and a tap outside the dialog both call closeDialog, the same callback as the
    // cancel button, so every way of dismissing it behaves alike.
    Dialog(
        onDismissRequest = closeDialog,
        content = {
            SelectCityWarningView(
                saveDefaultCity = saveDefaultCity,
                closeDialog = closeDialog
            )
        }
    )
}

@Composable
fun SelectCityWarningView(
    saveDefaultCity: () -> Unit,
    closeDialog: () -> Unit
) {

    // The card scrolls vertically, so the message and buttons stay reachable when the content is
    // taller than the window, for example with large font scaling.
    val scrollState = rememberScrollState()
    val modifier = Modifier
        .verticalScroll(scrollState)

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = RenreviaTheme.colors.white
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 32 dp padding sits inside the column's 16 dp padding, so the text ends up 48 dp
            // from each card edge.
            Text(
                text = stringResource(id = R.string.select_city_warning_default_city),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                color = RenreviaTheme.colors.accent,
                textAlign = TextAlign.Center
                )

            // Both children use weight(1f, true), so they split the row width equally. The 8 dp
            // end padding on the first child and the 8 dp start padding on the second leave a 16
            // dp gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                    // Overload resolution picks the Material 3 Button here because of the onClick,
                    // shape and content arguments. Its label comes from warningDialogContent,
                    // drawn with zero content padding inside a 1 dp tertiary border.
                    Button(
                        onClick = saveDefaultCity,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .height(46.dp)
                            .weight(1f, true),

                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = RenreviaTheme.colors.white
                        ),

                        border = BorderStroke(1.dp, RenreviaTheme.colors.tertiary),
                        contentPadding = PaddingValues(0.dp),
                        content = warningDialogContent
                    )
                // These arguments resolve to the project's own Button component. That component
                // takes the label text, a Float height and the click handler as
                // proceedWithContent. The value 46f matches the 46 dp height set on the
                // neighbouring button, so the two buttons line up.
                Button(
                    stringResource(id = R.string.select_city_warning_cancel),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f, true),
                    height = 46f,
                    proceedWithContent = closeDialog,
                )
            }
        }
    }
}
