/*
 * An empty query clears the search results. Any other text only sets the loading flag to true and
 * leaves the current results in place.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.update

internal fun MapViewModelKmm.onYandexSearchQueryChanged(inputText: String) {
    if (inputText.isEmpty()) {
        _yandexSearchResultList.update { emptyList() }
    } else {
        loadingState.update { true }
    }
}
