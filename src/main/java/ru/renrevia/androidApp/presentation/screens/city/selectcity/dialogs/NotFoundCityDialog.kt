/*
 * Tells the user that no city was found, in a dialog with a single button. Unlike the event-driven
 * location prompts, it takes a plain closeDialog callback. Both dismissal and the only button call
 * that callback, so every way out of the dialog ends the same way.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun NotFoundCityDialog(closeDialog: () -> Unit) {
    Dialog(
        onDismissRequest = { closeDialog() },
    ) {
        NotFoundCityCard(closeDialog)
    }
}

@Composable
fun NotFoundCityCard(closeDialog: () -> Unit) {
    Card(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16),
        backgroundColor = RenreviaTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            RenreviaTheme.typography.subtitle1.TextView(Strings.SelectCity.notFoundCityTitle)

            Vspacer16()

            // The button's label comes from Strings.Common.clear, but its action is only
            // closeDialog; Alignment.End pushes it to the right edge of the column.
            RenreviaTheme.typography.button
                .TextView(
                    AnnotatedString(
                        Strings.Common.clear
                            .uppercase(),
                    ),
                    color = RenreviaTheme.colors.primary,
                    modifier = Modifier.align(Alignment.End),
                    onClick = closeDialog,
                )
        }
    }
}
