/*
 * Shows the single-search-result alert when the route came from a single search and the stored
 * preference allows it; the preference defaults to allowed.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.datastore.preferences.core.booleanPreferencesKey

suspend fun ProductCardViewModel.checkShowSingleResult() {
    val setAlert = dataStore.getValue(
        booleanPreferencesKey("prefs_show_single_search_result_alert"), true
    )
    val shouldShow = route.isSingleSearch && setAlert
    if (shouldShow) {
        updateViewState(
            viewState.value.copy(
                showSingleResult = true
            )
        )
        // Clearing the flag stops later calls from showing the alert again for this route.
        route = route.copy(isSingleSearch = false)
    }
}
