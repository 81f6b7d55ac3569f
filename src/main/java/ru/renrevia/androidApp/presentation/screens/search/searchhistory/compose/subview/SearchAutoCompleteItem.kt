/*
 * Renders one autocomplete suggestion as a full-width, single-line text row that reports taps
 * through the given callback. Text longer than one line is cut off with an ellipsis.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable

@Composable
fun searchAutoCompleteItem(
    text: String,
    onAutocompleteClick: () -> Unit
) {
    // The whole row width is clickable, not just the glyphs, because the clickable modifier
    // follows fillMaxWidth.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onAutocompleteClick),
        style = RenreviaTheme.typography.body,
        color = RenreviaTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
