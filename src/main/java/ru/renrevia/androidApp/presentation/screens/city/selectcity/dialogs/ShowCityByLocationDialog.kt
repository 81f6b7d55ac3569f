/*
 * Proposes the city that was detected from the device location and lets the user accept or cancel
 * it. The city name arrives as a String and is joined to the body text. Choose calls saveCity and
 * cancel or dismissal call closeDialog, so saving alone does not hide the dialog. The button order
 * is reversed from the other prompts: the positive action comes first.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ShowCityByLocationDialog(city: String, saveCity: () -> Unit, closeDialog: () -> Unit) {
    Dialog(
        onDismissRequest = { closeDialog() },
    ) {
        ShowCityByLocationCard(city, saveCity, closeDialog)
    }
}

@Composable
fun ShowCityByLocationCard(city: String, saveCity: () -> Unit, closeDialog: () -> Unit) {
    Card(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16),
        backgroundColor = RenreviaTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            RenreviaTheme.typography.h6.TextView(Strings.SelectCity.ask1Title)
            Vspacer16()
            // The city is appended with no separator, so for city "Kazan" the text is ask1Body
            // immediately followed by "Kazan"; any space or punctuation has to end the body string
            // itself.
            RenreviaTheme.typography.subtitle1.TextView(Strings.SelectCity.ask1Body + city)
            Vspacer16()
            Row {
                // Choose comes before cancel here, the opposite of the warning and location
                // dialogs.
                RenreviaTheme.typography.button
                    .TextView(
                        AnnotatedString(Strings.Common.choose.uppercase()),
                        color = RenreviaTheme.colors.primary,
                        onClick = saveCity,
                    )
                Hspacer16()
                RenreviaTheme.typography.button
                    .TextView(
                        AnnotatedString(Strings.Common.cancel.uppercase()),
                        color = RenreviaTheme.colors.primary,
                        onClick = closeDialog,
                    )
            }
        }
    }
}
