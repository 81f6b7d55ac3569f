package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavEntryKt

import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Stateless, so one shared instance serves every DeleteUserEmail route.
 */
object DialogEntryDeleteUserEmail : (Route.DeleteUserEmail) -> Any {
    override fun invoke(route: Route.DeleteUserEmail) = NavEntryKt.a(route)
}
