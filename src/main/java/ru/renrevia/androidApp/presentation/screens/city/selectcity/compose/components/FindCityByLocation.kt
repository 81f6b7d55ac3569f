/*
 * Draws a full-width 56dp row that asks to find the user's city by location. The whole row
 * forwards taps to onClick, and isLoading swaps the trailing location icon for a small spinner.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem

@Composable
fun FindCityByLocation(
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    // No loading flag is passed to the click modifier, so click handling does not depend on
    // isLoading.
    val clickModifier = Modifier
        .fillMaxWidth()
        .height(56.dp)
        .clickableItem { onClick() }

    Row(
        modifier = clickModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f makes the label fill the row, keeping the trailing icon or spinner pinned
        // to the end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.select_city_screen_my_location),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.titleMedium,
        )

        // The 24dp size and 2dp stroke keep the spinner close to icon size, so swapping it in does
        // not resize the row.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = RenreviaTheme.colors.accent,
                strokeWidth = 2.dp
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_location),
                contentDescription = "Find my location",
                tint = RenreviaTheme.colors.icon
            )
        }
    }
}
