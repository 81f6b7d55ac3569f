package ru.renrevia.data.cart.api.survey

import io.ktor.http.HttpMethod
import ru.renrevia.data.cart.model.SurveyResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * The "how did you find us" survey over MainHttpClient: the survey, an answer with its type, or a
 * refusal.
 */
class SurveyApiKmm : SurveyApi {
    override suspend fun getSurvey(): ResultOf<SurveyResponse> = execute {
        MainHttpClient.request("/Survey", HttpMethod.Get)
    }

    override suspend fun postSurveyAnswer(value: String, type: String): ResultOf<Unit> = execute {
        MainHttpClient.request("/Survey/Answer", HttpMethod.Post, "value" to value, "type" to type)
    }

    override suspend fun postSurveyReject(): ResultOf<Unit> = execute {
        MainHttpClient.request("/Survey/Reject", HttpMethod.Post)
    }
}
