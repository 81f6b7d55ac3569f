/*
 * Supplies the Route.DeleteUserEmail dialog entry's content key through defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryDeleteUserEmail : (Route.DeleteUserEmail) -> Any {
    override fun invoke(route: Route.DeleteUserEmail) = defaultContentKey(route)
}
