/*
 * Shows the empty-state message for current orders as one centered, themed line of text in a
 * full-width column, formatted from a string resource with the fixed argument 0.
 */
package ru.renrevia.androidApp.feature.orders.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun CurrentOrdersInfo() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Column aligns its children to Start, so this Text sets CenterHorizontally on itself
        // to override that. The 40dp top and 30dp bottom padding space it from the content around
        // it.
        Text(
            text = stringResource(R.string.txt_components_information_empty_active, 0),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.titleMedium,
            modifier = Modifier
                .padding(bottom = 30.dp, top = 40.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}
