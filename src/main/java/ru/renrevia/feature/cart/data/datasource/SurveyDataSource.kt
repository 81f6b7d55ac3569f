/*
 * Fetches and submits questionnaire and survey data through a shared Ktor HttpClient. Each public
 * suspend function builds one GET, POST or PUT request on a relative path and decodes the body
 * only where a model is returned. Every failure passes through the same private mapper. Besides
 * mapping exceptions, that mapper may raise a no-internet banner through two global objects, so
 * callers can see UI side effects from a data call.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireAnswerParams
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireFindActiveResponse
import ru.renrevia.feature.surveys.data.model.KtorQuestionnaireModel
import ru.renrevia.feature.surveys.data.model.SurveyResponse
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

/**
 * Every call returns a Result, except that cancellation is rethrown. Failures are rethrown
 * through toFailure inside recoverCatching, so the Result stays a failure but carries the mapped
 * exception instead of the raw one.
 */
class SurveyDataSource(
    private val httpClient: HttpClient,
) {

    suspend fun getActiveQuestionnaire(pageName: String): Result<KtorQuestionnaireFindActiveResponse> =
        runCatching {
            httpClient.get {
                url {
                    path("/Questionnaire/FindActive")
                    // The page name is sent as a query parameter, giving a request like
                    // /Questionnaire/FindActive?pageName=cart for the value "cart".
                    parameter("pageName", pageName)
                }
            }.body<KtorQuestionnaireFindActiveResponse>()
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { throw it.toFailure() }

    suspend fun getQuestionnaireById(questionnaireId: String): Result<KtorQuestionnaireModel> =
        runCatching {
            httpClient.get {
                url {
                    path("/Questionnaire")
                    parameter("questionnaireId", questionnaireId)
                }
            }.body<KtorQuestionnaireModel>()
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching { throw it.toFailure() }

    /**
     * Takes no arguments, so the survey to return is chosen by the server alone.
     */
    suspend fun getSurvey(): Result<SurveyResponse> = runCatching {
        httpClient.get {
            url { path("/Survey") }
        }.body<SurveyResponse>()
    }.onFailure { if (it is CancellationException) throw it }.recoverCatching { throw it.toFailure() }

    suspend fun postSurveyAnswer(value: String): Result<Unit> = runCatching {
        httpClient.post {
            url {
                path("/Survey/Answer")
                parameter("value", value)
                // The answer type is fixed, so every answer posted here is tagged "FindOutIA"
                // whatever the value is.
                parameter("type", "FindOutIA")
            }
        }
        // The response is discarded, so success here means only that the request completed without
        // throwing.
        Unit
    }.onFailure { if (it is CancellationException) throw it }.recoverCatching { throw it.toFailure() }

    suspend fun postSurveyReject(): Result<Unit> = runCatching {
        httpClient.post {
            url { path("/Survey/Reject") }
        }
        Unit
    }.onFailure { if (it is CancellationException) throw it }.recoverCatching { throw it.toFailure() }

    suspend fun saveAnswers(body: KtorQuestionnaireAnswerParams): Result<Unit> = runCatching {
        httpClient.put {
            url { path("/Questionnaire/SaveAnswer") }
            // The body is encoded by the client, and the request body carries the whole answer set
            // rather than query parameters.
            setBody(body)
        }
        Unit
    }.onFailure { if (it is CancellationException) throw it }.recoverCatching { throw it.toFailure() }

    /**
     * Shows the no-internet banner on I/O errors and maps auth and ban
     * status codes to their domain exceptions.
     */
    private fun Throwable.toFailure(): Throwable {
        // An I/O error also falls through to the status check below, where its status is null, so
        // the original exception comes back unchanged after any banner handling.
        if (this is IOException) {
            // The banner data is stamped with the current time in epoch milliseconds.
            val now = Clock.System.now().toEpochMilliseconds()
            val error = ErrorBannerData.NoInternet(now)
            // The presenter runs only when showError returns true, so the manager decides whether
            // this error reaches the screen.
            if (ErrorBannerManager.showError(error)) {
                ErrorBannerPresenter.show(error)
            }
        }
        // Only a ClientRequestException yields a status; every other throwable gives null and
        // reaches the else branch.
        val status = (this as? ClientRequestException)?.response?.status
        return when {
            // A 401 or the teapot status both become a fresh AuthResponseException, and the
            // original exception is not kept as its cause.
            status == HttpStatusCode.Unauthorized || status == teapotStatus() -> AuthResponseException()
            status == bigBrotherBanStatus() -> BigBrotherBanException()
            else -> this
        }
    }
}
