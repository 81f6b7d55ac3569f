/*
 * Supplies the Route.MapOpenSettings dialog entry's content key through defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryMapOpenSettings : (Route.MapOpenSettings) -> Any {
    override fun invoke(route: Route.MapOpenSettings) = defaultContentKey(route)
}
