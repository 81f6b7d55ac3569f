/*
 * Renders one suggestion phrase as a single full-width, clickable line of accent-colored text, cut
 * with an ellipsis when it is too long.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun PhraseItem(text: String, onClick: () -> Unit) {
    // fillMaxWidth comes before the click modifier, so the whole row width responds to taps.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickableEnabled { onClick() },
        text = text,
        style = RenreviaTheme.typography.labelLarge,
        color = RenreviaTheme.colors.accent,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
