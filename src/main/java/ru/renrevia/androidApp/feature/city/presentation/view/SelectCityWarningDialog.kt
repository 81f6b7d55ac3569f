/*
 * Puts the city-selection warning in a dialog. The dialog hosts a rounded card with the theme
 * background, and the card passes both callbacks unchanged to WarningCardContent.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun SelectCityWarningDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) =
    Dialog(onDismissRequest = remember { { onDismiss() } }) {
        SelectCityWarningCard(onConfirm, onDismiss)
    }

/**
 * The vertical scroll lets the content scroll when the card is taller than the dialog allows. The
 * test tag marks the card root for UI tests.
 */
@Composable
fun SelectCityWarningCard(onConfirm: () -> Unit, onDismiss: () -> Unit) = Card(
    modifier = Modifier
        .verticalScroll(rememberScrollState(), true)
        .testTag("select_city_warning_root"),
    shape = RoundedCornerShape(16.dp),
    colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.background)
) {
    WarningCardContent(onConfirm, onDismiss)
}
