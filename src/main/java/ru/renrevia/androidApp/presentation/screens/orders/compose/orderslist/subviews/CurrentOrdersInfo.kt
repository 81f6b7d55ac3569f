/*
 * Shows one caption, centered across the full width, built from the empty-active string resource
 * with fixed spacing around it.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Takes no parameters and no modifier, so its size and spacing cannot be changed by callers.
 */
@Composable
fun CurrentOrdersInfo() {
    // The Column fills the width so that CenterHorizontally centers the text across the whole row.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The format argument is always 0, so any numeric placeholder in the string shows zero.
        // The padding adds 40dp above and 30dp below.
        Text(
            text = stringResource(R.string.txt_components_information_empty_active, 0),
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textSecondary,
            modifier = Modifier
                .padding(top = 40.dp, bottom = 30.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}
