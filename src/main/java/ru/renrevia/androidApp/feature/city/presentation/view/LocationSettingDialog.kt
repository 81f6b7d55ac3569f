/*
 * Shows the location-settings prompt as a modal dialog. LocationSettingDialog wraps the scrollable
 * rounded card from LocationSettingContent, which hosts LocationSettingView and hands it the same
 * Boolean callback. The caller therefore gets one result channel for both dismissal and the view's
 * own answer.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun LocationSettingDialog(onCitySelected: (Boolean) -> Unit) {
    // Back press or an outside tap reports false: the settings are not opened.
    Dialog(onDismissRequest = { onCitySelected(false) }) {
        LocationSettingContent(onCitySelected)
    }
}

@Composable
fun LocationSettingContent(onCitySelected: (Boolean) -> Unit) {
    // verticalScroll keeps the card's content reachable when it is taller than the dialog window
    // allows.
    Card(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.surface),
    ) {
        LocationSettingView(onCitySelected = onCitySelected)
    }
}
