/*
 * Saves false for the single-search-result alert preference, then passes a copy of the current
 * view state to updateViewState.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.datastore.preferences.core.booleanPreferencesKey

suspend fun ProductCardViewModel.stopShowSingleProductAlert() {
    val key = booleanPreferencesKey("prefs_show_single_search_result_alert")
    appDataStore.saveValue(key, false)

    updateViewState(viewState.value.copy())
}
