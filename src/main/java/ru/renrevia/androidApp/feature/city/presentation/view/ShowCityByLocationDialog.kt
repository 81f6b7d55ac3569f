/*
 * Asks the user about a city found by location, inside a dialog. The dialog hosts a rounded card
 * with the theme background, which passes the city name and both callbacks to
 * ShowCityByLocationCardContent.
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun ShowCityByLocationDialog(cityName: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A back press or a tap outside the dialog calls onDismiss, just like declining.
    Dialog(onDismissRequest = remember { { onDismiss() } }) {
        ShowCityByLocationCard(cityName, onConfirm, onDismiss)
    }
}

@Composable
fun ShowCityByLocationCard(cityName: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Card(
        modifier = Modifier.verticalScroll(rememberScrollState(), true),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.background)
    ) {
        // The content takes onDismiss before onConfirm, the reverse of this function's own
        // parameter order. Swapping these arguments would wire each button to the other action.
        ShowCityByLocationCardContent(cityName, onDismiss, onConfirm)
    }
}
