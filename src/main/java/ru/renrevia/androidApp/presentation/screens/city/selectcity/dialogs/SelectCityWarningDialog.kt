/*
 * Shows a confirmation dialog that offers to save a default city, with separate callbacks for
 * accepting and closing. Cancel and dismissal call closeDialog, and yes calls only
 * saveDefaultCity, so the caller must hide the dialog after saving. The root card and both buttons
 * carry test tags that UI tests can use to find and click these nodes.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun SelectCityWarningDialog(saveDefaultCity: () -> Unit, closeDialog: () -> Unit) {
    Dialog(
        onDismissRequest = { closeDialog() },
    ) {
        SelectCityWarningCard(saveDefaultCity, closeDialog)
    }
}

@Composable
fun SelectCityWarningCard(saveDefaultCity: () -> Unit, closeDialog: () -> Unit) {
    Card(
        modifier = Modifier.verticalScroll(rememberScrollState()).testTag("select_city_warning_root"),
        shape = RoundedCornerShape(16),
        backgroundColor = RenreviaTheme.colors.surface,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            RenreviaTheme.typography.h6.TextView(Strings.SelectCity.warningTitle)
            Vspacer16()
            RenreviaTheme.typography.subtitle1.TextView(Strings.SelectCity.warningBody)
            Vspacer16()
            Row {
                RenreviaTheme.typography.button
                    .TextView(
                        AnnotatedString(Strings.Common.cancel.uppercase()),
                        color = RenreviaTheme.colors.primary,
                        modifier = Modifier.testTag(TestTags.SelectCityWarningTestTag.Cancel),
                        onClick = closeDialog,
                    )
                Hspacer16()
                // Pressing yes does not call closeDialog, so the dialog stays visible until the
                // caller's state removes it.
                RenreviaTheme.typography.button
                    .TextView(
                        AnnotatedString(Strings.Common.yes.uppercase()),
                        color = RenreviaTheme.colors.primary,
                        modifier = Modifier.testTag(TestTags.SelectCityWarningTestTag.Accept),
                        onClick = saveDefaultCity,
                    )
            }
        }
    }
}
