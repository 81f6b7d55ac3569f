/*
 * Writes false to the single-search-result alert preference in the view model's data store,
 * switching that flag off.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.datastore.preferences.core.booleanPreferencesKey

class StopShowSingleProductAlert(
    private val viewModel: ProductCardViewModelKmm
) {
    suspend operator fun invoke() {
        viewModel.dataStore.saveValue(booleanPreferencesKey("prefs_show_single_search_result_alert"), false)
    }
}
