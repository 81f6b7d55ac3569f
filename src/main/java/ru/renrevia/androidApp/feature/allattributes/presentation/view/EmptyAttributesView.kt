/*
 * Draws a placeholder image with a message beneath it, both centred horizontally, inside a column
 * that scrolls vertically. Nothing here takes input or holds state beyond the scroll position.
 */
package ru.renrevia.androidApp.feature.allattributes.presentation.view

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
internal fun EmptyAttributesView(modifier: Modifier) {
    // Vertical scrolling keeps the image and message reachable when the available height is
    // smaller than their combined size, for example in landscape.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.senka),
            contentDescription = "Filters are empty"
        )
        // Fixed 16 dp gap separating the image from the message.
        Spacer(modifier = Modifier.height(16.dp))
        // Message text comes from string resources, so it follows the device locale.
        Text(
            text = stringResource(R.string.all_attributes_empty_message),
            color = RenreviaTheme.colors.textAccent2,
            style = RenreviaTheme.typography.bodySemiBold
        )
    }
}
