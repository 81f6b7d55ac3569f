/*
 * Shows an empty-state icon above body text in the secondary text color, stacked and centered. The
 * caller's modifier sets its size: given fillMaxSize, the pair sits in the middle of the screen.
 */
package ru.renrevia.androidApp.feature.allbrandproducts.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
public fun AllBrandProductsEmptyView(modifier: Modifier = Modifier) {
    // The text comes from a string resource, so it follows the app's locale.
    val emptyText = stringResource(R.string.str_main_2)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val emptyImage = painterResource(R.drawable.ic_cpi_empty)
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text.
        Image(painter = emptyImage, contentDescription = null)
        // Fixed 22.dp gap between the icon and the text.
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = emptyText,
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body
        )
    }
}
