/*
 * Declares the survey data operations as reactive calls: fetching the current survey, sending a
 * chosen answer value, and skipping the survey.
 */
package ru.renrevia.screen.survey.data.repository

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.screen.survey.domain.entity.SurveyInfo

interface SurveyRepository {

    fun sendAnswer(value:String): Completable
    fun skipSurvey():Completable
    fun getSurveyInfo(): Single<SurveyInfo>
}
