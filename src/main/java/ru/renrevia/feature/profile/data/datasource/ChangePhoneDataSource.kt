/*
 * Sends the three phone-change calls (request a change, confirm it, send an SMS code) as POSTs
 * through one shared Ktor HttpClient and returns each outcome as a Result. Every call wraps its
 * request in runCatching and folds failures through handleError, which shows a no-internet banner
 * on IO errors and turns selected HTTP statuses into auth or ban exceptions. No state is kept
 * between calls.
 */
package ru.renrevia.feature.profile.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.core.data.model.AuthCodeBody
import ru.renrevia.feature.core.data.model.AuthCodeResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.profile.data.model.ChangePhoneResponse
import ru.renrevia.feature.profile.data.model.ConfirmChangePhoneBody
import ru.renrevia.feature.profile.data.model.RequestChangePhoneBody
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

class ChangePhoneDataSource(
    private val httpClient: HttpClient
) {
    /**
     * Запрос на смену телефона
     */
    suspend fun requestChangePhone(body: RequestChangePhoneBody): Result<Unit> {
        // runCatching also catches CancellationException, so handleError must see it to let
        // cancellation escape.
        return runCatching {
            httpClient.post {
                url { path("/Auth/RequestChangePhone") }
                setBody(body)
            }.body<Unit>()
        }.fold({ Result.success(it) }, { Result.failure(handleError(it)) })
    }

    /**
     * Подтверждение смены телефона
     */
    suspend fun confirmChangePhone(body: ConfirmChangePhoneBody): Result<ChangePhoneResponse> {
        return runCatching {
            httpClient.post {
                url { path("/Auth/ConfirmChangePhone") }
                setBody(body)
            }.body<ChangePhoneResponse>()
        }.fold({ Result.success(it) }, { Result.failure(handleError(it)) })
    }

    /**
     * Отправка кода по SMS
     */
    suspend fun sendCodeBySms(body: AuthCodeBody): Result<AuthCodeResponse> {
        // Same request-and-fold pattern as the two methods above, decoding the reply into
        // AuthCodeResponse.
        return runCatching {
            httpClient.post {
                url { path("/Auth/Auth_Code") }
                setBody(body)
            }.body<AuthCodeResponse>()
        }.fold({ Result.success(it) }, { Result.failure(handleError(it)) })
    }

    /**
     * Централизованная обработка HTTP-ошибок для всех запросов смены телефона.
     * Возвращает исключение, которым завершается результат запроса.
     */
    @OptIn(ExperimentalTime::class)
    private fun handleError(throwable: Throwable): Throwable {
        // Rethrowing, not wrapping, lets cancellation leave the suspend function instead of
        // becoming Result.failure.
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            val errorData = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            // The banner appears only when the manager's showError returns true for this
            // timestamped error.
            if (ErrorBannerManager.showError(errorData)) {
                ErrorBannerPresenter.present(errorData)
            }
        }
        // Any throwable that is not a ClientRequestException gives a null status and reaches the
        // else branch, so an IOException is returned unchanged after the banner step.
        val status = (throwable as? ClientRequestException)?.response?.status
        return when (status) {
            // A 401 and the status from teapotStatus() both become a fresh AuthResponseException,
            // which does not carry the original throwable.
            HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
            bigBrotherBanStatus() -> BigBrotherBanException()
            else -> throwable
        }
    }
}
