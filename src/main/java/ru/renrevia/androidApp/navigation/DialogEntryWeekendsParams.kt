/*
 * Returns the same params map given at construction for any Route.Weekends.
 */
package ru.renrevia.androidApp.navigation

import ru.renrevia.feature.core.domain.navigation.Route

class DialogEntryWeekendsParams(val params: LinkedHashMap<String, Any>) :
    (Route.Weekends) -> Map<String, Any> {
    override fun invoke(p1: Route.Weekends) = params
}
