package ru.renrevia.feature.product.presentation.viewmodel

import androidx.datastore.preferences.core.PreferencesKeys

internal suspend fun ProductCardViewModel.stopShowSingleProductAlert() {
    // Persisted first, so later screens also skip the alert.
    appDataStore.saveValue(
        key = PreferencesKeys.booleanKey("prefs_show_single_search_result_alert"),
        value = false
    )
    _viewState.value = _viewState.value.copy(showSingleResult = false)
}
