/*
 * Renders a tappable row with a feedback number inside a localized label, followed by a copy icon,
 * and hands the number to shareText when tapped.
 */
package ru.renrevia.androidApp.feature.feedback.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.utils.shareText

/**
 * Shows the formatted number label and a copy icon. A tap anywhere in the row passes the raw
 * number, not the formatted label, to shareText.
 */
@Composable
fun CopyableNumber(
    number: String
) {
    // The context is captured during composition so the click lambda, which runs later outside
    // composition, can still call shareText on it.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .clickableEnabled { context.shareText(number) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is a format string that takes the number as its argument, so the surrounding
        // wording comes from the resource.
        Text(
            text = stringResource(id = R.string.feedback_number, number),
            color = RenreviaTheme.colors.accent,
            style = RenreviaTheme.typography.body
        )
        // Spacer.size sets width and height, but inside a Row only the 2dp width separates label
        // and icon.
        Spacer(modifier = Modifier.size(2.dp))
        Image(
            painter = painterResource(id = R.drawable.icon_copy),
            contentDescription = "Copy number"
        )
    }
}
