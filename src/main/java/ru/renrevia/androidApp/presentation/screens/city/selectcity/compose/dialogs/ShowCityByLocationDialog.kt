/*
 * Offers the city found for the user's location in a modal dialog with two actions.
 * ShowCityByLocationDialog hosts ShowCityByLocationView inside a Compose Dialog and forwards city,
 * saveCity and closeDialog unchanged. The view only renders these values and routes clicks to the
 * callbacks. Showing and hiding the dialog, and any saving, stay with the caller that composes it.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
fun ShowCityByLocationDialog(
    city: String,
    saveCity: () -> Unit,
    closeDialog: () -> Unit

) {
    // Dismissing the dialog by back press or an outside tap calls closeDialog. Nothing is saved on
    // that path.
    Dialog(
        onDismissRequest = closeDialog,
        content = {
            ShowCityByLocationView(
                city = city,

                saveCity = saveCity,
                closeDialog = closeDialog
            )
        }
    )
}


@Composable
fun ShowCityByLocationView(
    city: String,

    saveCity: () -> Unit,
    closeDialog: () -> Unit
) {
    // Vertical scrolling keeps both buttons reachable when the text and row do not fit in the
    // window height.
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
            // The city string fills the placeholder of the pharmacy_is_located_here resource. An
            // empty city is still formatted and shown, with no check made.
            Text(
                text = stringResource(id = R.string.pharmacy_is_located_here, city),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                color = RenreviaTheme.colors.accent,
                textAlign = TextAlign.Center
                )

            // This adds 16 dp between the text's own 32 dp bottom padding and the button row,
            // giving 48 dp of space above the buttons.
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                    // This is the Material 3 Button, selected by its onClick and content
                    // arguments, and it invokes closeDialog. Its label is supplied by
                    // showCityByLocationDialogContent and uses the default content padding.
                    Button(
                        onClick = closeDialog,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .height(46.dp)
                            .weight(1f, true),

                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = RenreviaTheme.colors.white
                        ),

                        border = BorderStroke(1.dp, RenreviaTheme.colors.tertiary),
                        content = showCityByLocationDialogContent
                    )
                // This call resolves to the project Button component because of the text, height
                // and proceedWithContent parameters. A click invokes saveCity. Both row children
                // have weight 1f, so each takes half the width after the 8 dp paddings.
                Button(
                    text = stringResource(id = R.string.menu_city_cancel_city_choose),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f, true),
                    height = 46f,
                    proceedWithContent = saveCity,
                )
            }
        }
    }
}
