/*
 * Hands the query string unchanged to the view model's search manager.
 */
package ru.renrevia.presentation.viewmodels.maps

internal fun MapViewModelKmm.submitYandexQuery(query: String) {
    searchYandexManager.submitQuery(query)
}
