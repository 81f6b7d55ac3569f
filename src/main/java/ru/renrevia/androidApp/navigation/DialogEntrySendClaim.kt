package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavEntryKt

import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Stateless, so one shared instance serves every SendClaim route.
 */
object DialogEntrySendClaim : (Route.SendClaim) -> Any {
    override fun invoke(route: Route.SendClaim) = NavEntryKt.a(route)
}
