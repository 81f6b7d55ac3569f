/*
 * Draws a tappable row with an accented caption and a down-arrow icon, and passes taps to the
 * caller's clickAction through clickableEnabled.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun ExpandTextButton(modifier: Modifier = Modifier, clickAction: () -> Unit) {
    // The 6dp top padding comes before clickableEnabled in the chain, so that strip sits outside
    // the click handling, while the text and icon share one target.
    Row(
        modifier = modifier
            .padding(top = 6.dp)
            .clickableEnabled(onClick = { clickAction() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.view_full_description),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.caption,
        )
        // contentDescription is null, so the icon carries no accessibility label and the caption
        // alone labels the row.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            tint = RenreviaTheme.colors.buttonPrimary,
        )
    }
}
