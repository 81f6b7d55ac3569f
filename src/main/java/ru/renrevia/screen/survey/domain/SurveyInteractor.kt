/*
 * Passes each survey call straight to the repository and returns the same Completable or Single,
 * with no threading, mapping or error handling added.
 */
package ru.renrevia.screen.survey.domain

import ru.renrevia.screen.survey.data.repository.SurveyRepository

class SurveyInteractor(private val surveyRepository: SurveyRepository) {

    fun sendAnswer(value: String) = surveyRepository.sendAnswer(value)

    fun skipSurvey() = surveyRepository.skipSurvey()

    fun getSurveyInfo() = surveyRepository.getSurveyInfo()




}
