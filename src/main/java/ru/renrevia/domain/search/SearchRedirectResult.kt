/*
 * Models a search outcome: either no navigation, or a Route to open paired with a
 * SearchRedirectPlaces value.
 */
package ru.renrevia.domain.search

import ru.renrevia.analytics.engines.internalanalytics.SearchRedirectPlaces
import ru.renrevia.feature.core.domain.navigation.Route

sealed class SearchRedirectResult{
    data object NoNavigation : SearchRedirectResult()

    class Navigate(
        val route: Route,
        val place: SearchRedirectPlaces
    ) : SearchRedirectResult()
}
