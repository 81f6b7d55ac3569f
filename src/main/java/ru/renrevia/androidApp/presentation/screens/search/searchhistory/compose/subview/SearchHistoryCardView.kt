/*
 * Draws the search suggestions card, a rounded and padded lazy list that shows the autocomplete
 * entries first and the search history entries after them. Each autocomplete entry goes by its
 * subtype to a matching row view. Every tap becomes a SearchHistoryScreenEvent passed to
 * obtainEvent, so the card keeps no state of its own and only reports the user's choice upward.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.search.searchhistory.Autocomplete
import ru.renrevia.domain.search.searchhistory.SearchHistoryScreenEvent
import ru.renrevia.domain.search.searchhistory.SearchHistoryViewState

@Composable
fun SearchHistoryCardView(
    viewState: SearchHistoryViewState,
    obtainEvent: (event: SearchHistoryScreenEvent) -> Unit
) {

    // When the autocomplete, popular and history lists are all empty, the function returns before
    // composing anything, so no empty card is shown.
    if (
        viewState.autocomplete.isEmpty() &&
        viewState.popularSearch.isEmpty() &&
        viewState.historySearch.isEmpty()
    ) return

    // Modifier order matters here: the first paddings act as outer margins, clip rounds the
    // corners of the background drawn after it, and the final 14dp padding insets the rows inside
    // that background.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(14.dp)
    ) {

        // The when over the Autocomplete subtypes picks one row view per kind; a phrase tap sends
        // only the phrase string, while the other kinds send the whole entry.
        itemsIndexed(viewState.autocomplete) { index, autocomplete ->

            when (autocomplete) {
                is Autocomplete.GoodVendor -> {
                    GoodVendorItemView(
                        modifier = Modifier.fillMaxWidth(),
                        model = autocomplete,
                        onClick = { obtainEvent(SearchHistoryScreenEvent.OnProductClick(autocomplete)) }
                    )
                }

                is Autocomplete.Phrase -> {
                    PhraseItemView(
                        text = autocomplete.phrase,
                        onAutocompleteClick = { obtainEvent(SearchHistoryScreenEvent.OnAutoCompleteClick(autocomplete.phrase)) }
                    )
                }

                is Autocomplete.TopCategoryInfo -> {
                    TopCategoryInfoItem(
                        modifier = Modifier.fillMaxWidth(),
                        model = autocomplete,
                        onClick = {
                            obtainEvent(
                                SearchHistoryScreenEvent.OnSubcategoryClick(
                                    autocomplete
                                )
                            )
                        }
                    )
                }

                is Autocomplete.Brand -> {
                    BrandItemView(
                        modifier = Modifier.fillMaxWidth(),
                        model = autocomplete,
                        onClick = { obtainEvent(SearchHistoryScreenEvent.OnBrandClick(autocomplete)) }
                    )
                }
            }

            // Dividers go only between autocomplete rows; with three entries lastIndex is 2, so
            // dividers follow indices 0 and 1 and none follows the last.
            if (index < viewState.autocomplete.lastIndex) {
                Divider(
                    modifier = Modifier.padding(vertical = 10.dp),
                    thickness = 1.dp,
                    color = RenreviaTheme.colors.divider
                )
            }
        }


        // Each history row draws its divider above itself, which also sets it apart from any rows
        // before it.
        items(viewState.historySearch) { text ->
            Divider(
                modifier = Modifier.padding(vertical = 10.dp),
                thickness = 1.dp,
                color = RenreviaTheme.colors.divider
            )
            // Tapping a history row sends its text back as OnHistorySearchClick.
            SearchHistoryItem(
                text = text,
                onSearchHistoryClick = { obtainEvent(SearchHistoryScreenEvent.OnHistorySearchClick(text)) }
            )
        }
    }
}
