package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.NavEntryKt

import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Stateless, so one shared instance serves every MapPermission route.
 */
object DialogEntryMapPermission : (Route.MapPermission) -> Any {
    override fun invoke(route: Route.MapPermission) = NavEntryKt.a(route)
}
