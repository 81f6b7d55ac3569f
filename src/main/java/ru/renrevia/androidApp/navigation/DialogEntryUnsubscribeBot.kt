package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavEntryKt

import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Stateless, so one shared instance serves every UnsubscribeBot route.
 */
object DialogEntryUnsubscribeBot : (Route.UnsubscribeBot) -> Any {
    override fun invoke(route: Route.UnsubscribeBot) = NavEntryKt.a(route)
}
