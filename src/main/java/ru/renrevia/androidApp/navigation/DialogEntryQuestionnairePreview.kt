/*
 * Supplies the content key for a Route.QuestionnairePreview dialog entry through
 * defaultContentKey.
 */
package ru.renrevia.androidApp.navigation


import ru.renrevia.feature.core.domain.navigation.Route

object DialogEntryQuestionnairePreview : (Route.QuestionnairePreview) -> Any {
    override fun invoke(route: Route.QuestionnairePreview) = defaultContentKey(route)
}
