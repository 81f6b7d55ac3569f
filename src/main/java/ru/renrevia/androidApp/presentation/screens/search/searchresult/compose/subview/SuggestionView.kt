/*
 * Shows two lines of text built from string resources, the first formatted with searchedQuery and
 * the second with query, inside a padded, left-aligned column.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchresult.compose.subview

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
fun SearchSuggestion(searchedQuery: String?, query: String){
    // A null or empty searchedQuery makes this composable emit nothing at all, whatever query
    // holds.
    if(!searchedQuery.isNullOrEmpty()) {
        // The search_suggestion test tag lets UI tests find this column. Renaming it breaks any
        // lookup by that tag.
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .testTag("search_suggestion"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // searchedQuery is known to be non-null here because of the guard above, so it goes
            // straight into the format arguments.
            Text(
                text = stringResource(R.string.quick_results_for, searchedQuery),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            Text(
                text = stringResource(R.string.show_results_for, query),
                modifier = Modifier.padding(top = 8.dp),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}
