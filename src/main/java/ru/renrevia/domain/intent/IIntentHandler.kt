/*
 * Contract that turns a parsed IntentType into an array of navigation routes.
 */
package ru.renrevia.domain.intent

import ru.renrevia.feature.core.domain.navigation.Route

interface IIntentHandler {
    fun getRoutes(intentType: IntentType): Array<Route>
}
