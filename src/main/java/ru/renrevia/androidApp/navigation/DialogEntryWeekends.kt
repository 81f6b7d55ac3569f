/*
 * Supplies the Route.Weekends dialog entry's content key via defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryWeekends : (Route.Weekends) -> Any {
    override fun invoke(route: Route.Weekends) = defaultContentKey(route)
}
