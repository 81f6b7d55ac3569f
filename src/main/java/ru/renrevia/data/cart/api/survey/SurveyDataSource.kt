/*
 * Wraps the survey and questionnaire HTTP endpoints in suspend calls that return Result, all over
 * one shared HttpClient. Every method follows the same path. The request, and any body decoding,
 * runs inside runCatching, and a success is returned untouched. Coroutine cancellation is
 * rethrown, an IOException also raises a no-internet banner through ErrorBannerManager and
 * ErrorResults, and any failure is then mapped by response status to a shared ErrorResults failure
 * or passed through. The class holds no state of its own, so the calls need no particular order.
 */
package ru.renrevia.data.cart.api.survey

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
import kotlin.time.ExperimentalTime

import ru.renrevia.data.survey.models.KtorQuestionnaireAnswerParams
import ru.renrevia.data.survey.models.KtorQuestionnaireFindActiveResponse
import ru.renrevia.data.survey.models.KtorQuestionnaireModel
import ru.renrevia.data.cart.model.SurveyResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.customErrorStatusCode
import ru.renrevia.ktor.serviceErrorStatusCode

import unnamed.ErrorResults

/**
 * The opt-in is needed because Clock.System from kotlin.time supplies the banner timestamps.
 */
@OptIn(ExperimentalTime::class)
class SurveyDataSource(private val httpClient: HttpClient) {

    /**
     * Fetches the current survey from /Survey and decodes it as SurveyResponse. A decoding error
     * is caught by the same runCatching and goes through the same failure handling as a network
     * error.
     */
    suspend fun getSurvey(): Result<SurveyResponse> {
        val result = runCatching {
            httpClient.get {
                url {
                    path("/Survey")
                }
            }.body<SurveyResponse>()
        }
        // exceptionOrNull is null only on success, so a successful Result leaves here unchanged
        // and nothing below runs.
        val throwable = result.exceptionOrNull() ?: return result
        // runCatching also catches CancellationException, so it is rethrown here. Otherwise a
        // cancelled call would turn into an ordinary failure and go on to the banner and mapping
        // steps.
        if (throwable is CancellationException) throw throwable
        // При отсутствии интернета показываем баннер
        if (throwable is IOException) {
            // The banner is stamped with the current time in epoch milliseconds.
            val noInternetError = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            // publishErrorBanner runs only when showError returns true, so the manager decides
            // whether this banner is published. The IOException does not return here; it still
            // goes on to the status mapping below.
            if (ErrorBannerManager.showError(noInternetError)) {
                ErrorResults.publishErrorBanner(noInternetError)
            }
        }

        // Сопоставляем код ответа сервера с результатом ошибки
        val statusCode = (throwable as? ClientRequestException)?.response?.status
        // Only a ClientRequestException carries a response here, so any other throwable gives a
        // null status. For example, a failed request with status 401 Unauthorized returns
        // customErrorFailure() instead of the raw exception. A status matching neither branch
        // returns Result.failure with the original throwable.
        return when (statusCode) {
            // HttpStatusCode.Unauthorized and the custom error status both map to the same custom failure.
            HttpStatusCode.Unauthorized, customErrorStatusCode() -> ErrorResults.customErrorFailure()
            // This is checked after the Unauthorized/custom branch, so if both helpers yielded the
            // same status, the custom failure would win.
            serviceErrorStatusCode() -> ErrorResults.serviceErrorFailure()
            else -> Result.failure(throwable)
        }
    }

    /**
     * Posts an answer to /Survey/Answer with the value and a fixed type as query parameters, not
     * as a body. The response content is discarded.
     */
    suspend fun postSurveyAnswer(value: String?): Result<Unit> {
        val result = runCatching {
            httpClient.post {
                url {
                    path("/Survey/Answer")
                    // A null value leaves this query parameter out instead of sending an empty
                    // one.
                    parameter("value", value)
                    parameter("type", "FindOutIA")
                }
            }
            // Yielding Unit makes the result Result<Unit> and drops the HttpResponse.
            Unit
        }
        val throwable = result.exceptionOrNull() ?: return result
        if (throwable is CancellationException) throw throwable
        // При отсутствии интернета показываем баннер
        if (throwable is IOException) {
            val noInternetError = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternetError)) {
                ErrorResults.publishErrorBanner(noInternetError)
            }
        }

        // Сопоставляем код ответа сервера с результатом ошибки
        val statusCode = (throwable as? ClientRequestException)?.response?.status
        return when (statusCode) {
            HttpStatusCode.Unauthorized, customErrorStatusCode() -> ErrorResults.customErrorFailure()
            serviceErrorStatusCode() -> ErrorResults.serviceErrorFailure()
            else -> Result.failure(throwable)
        }
    }

    /**
     * Rejects the survey by posting to /Survey/Reject with no parameters or body. Its failure
     * handling matches getSurvey step for step.
     */
    suspend fun postSurveyReject(): Result<Unit> {
        val result = runCatching {
            httpClient.post {
                url {
                    path("/Survey/Reject")
                }
            }
            Unit
        }
        val throwable = result.exceptionOrNull() ?: return result
        if (throwable is CancellationException) throw throwable
        // При отсутствии интернета показываем баннер
        if (throwable is IOException) {
            val noInternetError = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternetError)) {
                ErrorResults.publishErrorBanner(noInternetError)
            }
        }

        // Сопоставляем код ответа сервера с результатом ошибки
        val statusCode = (throwable as? ClientRequestException)?.response?.status
        return when (statusCode) {
            HttpStatusCode.Unauthorized, customErrorStatusCode() -> ErrorResults.customErrorFailure()
            serviceErrorStatusCode() -> ErrorResults.serviceErrorFailure()
            else -> Result.failure(throwable)
        }
    }

    /**
     * Looks up the active questionnaire for a page and decodes the reply as
     * KtorQuestionnaireFindActiveResponse. A null pageName drops the query parameter.
     */
    suspend fun getActiveQuestionnaire(pageName: String?): Result<KtorQuestionnaireFindActiveResponse> {
        val result = runCatching {
            httpClient.get {
                url {
                    path("/Questionnaire/FindActive")
                    parameter("pageName", pageName)
                }
            }.body<KtorQuestionnaireFindActiveResponse>()
        }
        val throwable = result.exceptionOrNull() ?: return result
        if (throwable is CancellationException) throw throwable
        // При отсутствии интернета показываем баннер
        if (throwable is IOException) {
            val noInternetError = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternetError)) {
                ErrorResults.publishErrorBanner(noInternetError)
            }
        }

        // Сопоставляем код ответа сервера с результатом ошибки
        val statusCode = (throwable as? ClientRequestException)?.response?.status
        return when (statusCode) {
            HttpStatusCode.Unauthorized, customErrorStatusCode() -> ErrorResults.customErrorFailure()
            serviceErrorStatusCode() -> ErrorResults.serviceErrorFailure()
            else -> Result.failure(throwable)
        }
    }

    /**
     * Loads one questionnaire from /Questionnaire. A null questionnaireId drops the parameter, so
     * the request then goes out without an id.
     */
    suspend fun getQuestionnaireById(questionnaireId: String?): Result<KtorQuestionnaireModel> {
        val result = runCatching {
            httpClient.get {
                url {
                    path("/Questionnaire")
                    parameter("questionnaireId", questionnaireId)
                }
            }.body<KtorQuestionnaireModel>()
        }
        val throwable = result.exceptionOrNull() ?: return result
        if (throwable is CancellationException) throw throwable
        // При отсутствии интернета показываем баннер
        if (throwable is IOException) {
            val noInternetError = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternetError)) {
                ErrorResults.publishErrorBanner(noInternetError)
            }
        }

        // Сопоставляем код ответа сервера с результатом ошибки
        val statusCode = (throwable as? ClientRequestException)?.response?.status
        return when (statusCode) {
            HttpStatusCode.Unauthorized, customErrorStatusCode() -> ErrorResults.customErrorFailure()
            serviceErrorStatusCode() -> ErrorResults.serviceErrorFailure()
            else -> Result.failure(throwable)
        }
    }

    /**
     * Saves answers with a PUT to /Questionnaire/SaveAnswer, sending answerParams as the request
     * body instead of as query parameters. How the body is encoded depends on the client's
     * serialization setup.
     */
    suspend fun saveAnswers(answerParams: KtorQuestionnaireAnswerParams?): Result<Unit> {
        val result = runCatching {
            httpClient.put {
                url {
                    path("/Questionnaire/SaveAnswer")
                }
                setBody(answerParams)
            }
            Unit
        }
        // The failure steps keep the same order as in the other methods: cancellation first, then
        // the banner, then the status mapping. Moving the cancellation check lower would let a
        // cancelled save trigger the banner or the mapping.
        val throwable = result.exceptionOrNull() ?: return result
        if (throwable is CancellationException) throw throwable
        // При отсутствии интернета показываем баннер
        if (throwable is IOException) {
            val noInternetError = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternetError)) {
                ErrorResults.publishErrorBanner(noInternetError)
            }
        }

        // Сопоставляем код ответа сервера с результатом ошибки
        val statusCode = (throwable as? ClientRequestException)?.response?.status
        return when (statusCode) {
            HttpStatusCode.Unauthorized, customErrorStatusCode() -> ErrorResults.customErrorFailure()
            serviceErrorStatusCode() -> ErrorResults.serviceErrorFailure()
            else -> Result.failure(throwable)
        }
    }
}
