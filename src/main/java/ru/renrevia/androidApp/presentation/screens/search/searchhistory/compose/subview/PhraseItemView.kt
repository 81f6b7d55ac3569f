/*
 * Shows one autocomplete phrase as a tappable, full-width text row in the theme's body style, and
 * passes each tap to the given callback.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun PhraseItemView(text: String, onAutocompleteClick: () -> Unit) {
    // Long phrases are cut to a single line that ends in an ellipsis instead of wrapping.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickableEnabled(onClick = onAutocompleteClick),
        color = RenreviaTheme.colors.text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = RenreviaTheme.typography.body
    )
}
