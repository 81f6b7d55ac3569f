/*
 * Shows the remaining seconds as caption text in the secondary colour, using a plural resource.
 * secondsLeft is passed twice: once to choose the plural form for the locale, for example 1 versus
 * 5, and once as the value formatted into the string.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun CodeBySmsTimerView(
    modifier: Modifier,
    secondsLeft: Int,
    textAlign: TextAlign = TextAlign.Center,
) {
    Text(
        text = pluralStringResource(R.plurals.icon_restore_link_timer, secondsLeft, secondsLeft),
        modifier = modifier,
        color = RenreviaTheme.colors.textSecondary,
        textAlign = textAlign,
        style = RenreviaTheme.typography.caption,
    )
}
