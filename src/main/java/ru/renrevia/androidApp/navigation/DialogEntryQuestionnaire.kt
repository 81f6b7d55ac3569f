/*
 * Supplies the Route.Questionnaire dialog entry's content key through defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryQuestionnaire : (Route.Questionnaire) -> Any {
    override fun invoke(route: Route.Questionnaire) = defaultContentKey(route)
}
