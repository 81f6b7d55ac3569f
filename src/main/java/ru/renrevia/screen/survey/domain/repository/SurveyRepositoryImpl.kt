/*
 * Implements the survey repository over the API client's survey client. The fetched response is
 * converted to SurveyInfo, and the send and skip calls are returned unchanged.
 */
package ru.renrevia.screen.survey.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.screen.survey.data.converter.toDomain
import ru.renrevia.screen.survey.data.repository.SurveyRepository
import ru.renrevia.screen.survey.domain.entity.SurveyInfo

class SurveyRepositoryImpl(private val apiClient: RenreviaRuApiClient) :
    SurveyRepository {
    override fun sendAnswer(value:String): Completable {
        // The second argument is a fixed string sent with every answer; only the value varies per
        // call.
        return apiClient.surveyClient.submitAnswer(value, "FindOutIA")
    }

    override fun skipSurvey(): Completable {
        return apiClient.surveyClient.rejectSurvey()
    }

    override fun getSurveyInfo(): Single<SurveyInfo>  {
        // Errors from the request reach subscribers through the Single, and the mapping runs only
        // on success.
        return apiClient.surveyClient.getSurvey().map { it.toDomain() }

    }


}
