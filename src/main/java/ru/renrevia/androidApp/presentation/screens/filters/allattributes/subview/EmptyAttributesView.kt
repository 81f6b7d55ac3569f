/*
 * Shows the placeholder for an empty attribute list: an illustration above a hint string, centred
 * horizontally. The column scrolls vertically, so both stay reachable when the space given is
 * shorter than the image and text together.
 */
package ru.renrevia.androidApp.presentation.screens.filters.allattributes.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun EmptyAttributesView(modifier: Modifier) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_filters_empty),
            contentDescription = "Filters are empty"
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.filters_empty_list_hint),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.headline
        )
    }
}
