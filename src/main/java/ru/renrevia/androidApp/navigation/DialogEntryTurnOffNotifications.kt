/*
 * Supplies the content key for a Route.TurnOffNotifications dialog entry through
 * defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryTurnOffNotifications : (Route.TurnOffNotifications) -> Any {
    override fun invoke(route: Route.TurnOffNotifications) = defaultContentKey(route)
}
