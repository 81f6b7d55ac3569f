/*
 * A closed two-case outcome that callers can match exhaustively with when.
 */
package ru.renrevia.feature.search.domain.model

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.Route

sealed class SearchRedirectResult {
    /**
     * This is a plain class, so equality is by identity, not by route.
     */
    class Navigate(val route: Route, val analyticsInfoPages: AnalyticsInfoPages) : SearchRedirectResult()
    data object NoNavigation : SearchRedirectResult()
}
