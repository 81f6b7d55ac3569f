/*
 * Shows a not-found-city notice as a modal dialog. NotFoundCityDialog wraps NotFoundCityContent's
 * scrollable rounded card, which hosts NotFoundCityView. The same onDismiss callback serves the
 * view and the dialog's back-press and outside-tap dismissal.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun NotFoundCityDialog(onDismiss: () -> Unit) {
    // The dismiss lambda is remembered, so the Dialog receives the same instance on recomposition.
    Dialog(onDismissRequest = remember { { onDismiss() } }) {
        NotFoundCityContent(onDismiss)
    }
}

@Composable
fun NotFoundCityContent(onDismiss: () -> Unit) {
    Card(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = RenreviaTheme.colors.surface),
    ) {
        NotFoundCityView(onDismiss)
    }
}
