/*
 * Decides whether to show the single-search-result alert. It reads a stored preference and the
 * current route, and when both allow it, flags the view state and replaces the route.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import androidx.datastore.preferences.core.booleanPreferencesKey
import ru.renrevia.feature.core.domain.navigation.Route

internal class CheckShowSingleResultJob(
    private val viewModel: ProductCardViewModel,
) {
    suspend operator fun invoke() {
        // The preference defaults to true when it was never stored, so the alert shows by default.
        val showSingleSearchResultAlert =
            viewModel.appDataStore.getValue(booleanPreferencesKey("prefs_show_single_search_result_alert"), true)
        val route = viewModel.route
        if (route.isSingleSearch && showSingleSearchResultAlert) {
            viewModel.viewState.value = viewModel.viewState.value.copy(
                showSingleResult = true,
            )
            // The new route copies every field of the current one, in order, except the third
            // constructor argument, which is set to false.
            viewModel.route = Route.ProductCard(
                route.id,
                route.groupId,
                false,
                route.pageType,
                route.pageTypeAddParam,
                route.placeType,
                route.index,
                route.type,
                route.typeKey,
                route.indexType,
            )
        }
    }
}
