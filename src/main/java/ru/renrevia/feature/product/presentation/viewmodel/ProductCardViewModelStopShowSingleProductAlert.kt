/*
 * Turns off the single-result alert: the flag is saved as false in the data store before the view
 * state hides it.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import androidx.datastore.preferences.core.booleanPreferencesKey

internal suspend fun ProductCardViewModel.stopShowSingleProductAlert() {
    appDataStore.saveValue(
        key = booleanPreferencesKey("prefs_show_single_search_result_alert"),
        value = false
    )
    _viewState.value = _viewState.value.copy(showSingleResult = false)
}
