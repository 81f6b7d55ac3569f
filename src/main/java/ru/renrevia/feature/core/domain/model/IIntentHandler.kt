/*
 * Turns a parsed launch intent into the routes to open.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.domain.navigation.Route

interface IIntentHandler {
    fun resolveRoutes(data: IntentType): Array<Route>
}
