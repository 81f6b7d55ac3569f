/*
 * Shows one centered, semibold prompt to log in for the progressive discount; tapping the text
 * calls onLogInClick with Unit.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun NeedAuthView(
    modifier: Modifier,
    onLogInClick: (Unit) -> Unit,
) {
    // The click handling is appended to the caller's modifier rather than replacing it, so any
    // layout the caller sets still applies.
    Text(
        modifier = modifier.clickableEnabled(
            onClick = { onLogInClick(Unit) },
        ),
        text = stringResource(R.string.feature_progressive_discount__log_in_to_access_progressive_discount),
        style = RenreviaTheme.typography.bodySemiBold,
        color = RenreviaTheme.colors.buttonSecondaryText,
        textAlign = TextAlign.Center,
    )
}
