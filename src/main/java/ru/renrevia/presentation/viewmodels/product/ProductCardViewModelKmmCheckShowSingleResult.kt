/*
 * Decides whether to show the single-search-result alert and sends it as a screen event. The
 * stored flag is read first, and the route is then checked.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import ru.renrevia.domain.product.models.ProductCardScreenEvent

private suspend fun ProductCardViewModelKmm.checkShowSingleResult() {
    val shouldShow = runCatching {
        // If the read or the Boolean cast throws, runCatching hands control to getOrElse below.
        dataStore.getValue(booleanPreferencesKey("prefs_show_single_search_result_alert"), true) as Boolean
    }.getOrElse {
        // The stored value could not be read: drop it and show the alert by default
        dataStore.removeValue(longPreferencesKey("prefs_show_single_search_result_alert"))
        true
    }
    if (route.isSingleSearch && shouldShow) {
        // Clearing isSingleSearch on the route means a later call will not send the alert again
        // for this route.
        route = route.copy(isSingleSearch = false)
        sendEvent(ProductCardScreenEvent.ShowSingleResultAlert)
    }
}
