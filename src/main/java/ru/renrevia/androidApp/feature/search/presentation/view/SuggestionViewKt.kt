/*
 * Shows a "results for" header when a keyword is present. The keyword fills one formatted string
 * resource as a title, and the suggestion fills another as a caption below it. The column carries
 * the test tag "search_suggestion" so UI tests can find it.
 */
package ru.renrevia.androidApp.feature.search.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun showSuggestion(
    keyWord: String?,
    suggestion: String,
) {
    // Null and empty keywords both skip the whole block, so the suggestion is never shown without
    // a keyword, even when it is non-empty.
    if (!keyWord.isNullOrEmpty()) {
        Column(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 4.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f)
                .testTag("search_suggestion"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.searchShowResultFor, keyWord),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            Text(
                text = stringResource(id = R.string.search, suggestion),
                modifier = Modifier.padding(top = 8.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption,
            )
        }
    }
}
