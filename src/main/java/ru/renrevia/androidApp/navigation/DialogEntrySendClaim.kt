/*
 * Supplies the Route.SendClaim dialog entry's content key through defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntrySendClaim : (Route.SendClaim) -> Any {
    override fun invoke(route: Route.SendClaim) = defaultContentKey(route)
}
