/*
 * Supplies the Route.UnsubscribeBot dialog entry's content key through defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryUnsubscribeBot : (Route.UnsubscribeBot) -> Any {
    override fun invoke(route: Route.UnsubscribeBot) = defaultContentKey(route)
}
