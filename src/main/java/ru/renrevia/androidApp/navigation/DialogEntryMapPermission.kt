/*
 * Supplies the Route.MapPermission dialog entry's content key through defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryMapPermission : (Route.MapPermission) -> Any {
    override fun invoke(route: Route.MapPermission) = defaultContentKey(route)
}
