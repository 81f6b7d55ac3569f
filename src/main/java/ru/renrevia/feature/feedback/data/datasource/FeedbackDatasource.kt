/*
 * Sends feedback requests to the /Feedback endpoints through the injected Ktor HttpClient and
 * returns each outcome as a Result. The two multipart posts build their form parts from a body
 * object and read each attachment from a local file path. The other calls send query parameters or
 * a plain body. Every method shares the same catch logic: cancellation is rethrown, an IOException
 * also raises a no-internet banner when the banner manager allows it, and certain HTTP statuses
 * are replaced with auth or ban exceptions before the failure is returned.
 */
package ru.renrevia.feature.feedback.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.path
import io.ktor.utils.io.core.writeFully
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.feedback.data.model.FeedbackMessageBody
import ru.renrevia.feature.feedback.data.model.KtorFeedbackBody
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryItemResponse
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryPagingResponse
import ru.renrevia.feature.feedback.data.model.KtorFeedbackOrderReview
import ru.renrevia.feature.feedback.data.model.KtorFeedbackResponse
import ru.renrevia.feature.feedback.data.model.KtorResponseCommentBody
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import unnamed.ErrorBannerPresenter

/**
 * Wraps the /Feedback endpoints. Every call returns a Result instead of throwing, except that
 * cancellation is rethrown; failures are mapped as described in getFeedback.
 */
class FeedbackDatasource(private val httpClient: HttpClient) {
    /**
     * Turns a feedback body into multipart parts. The four required fields are always sent and
     * optional ones only when present. Each tag and each attachment becomes its own repeated part
     * under the same key, so two tags yield two "tags" parts.
     */
    private fun buildFormData(body: KtorFeedbackBody): List<PartData> {
        return formData {
            append("requestType", body.requestType.name)
            append("message", body.message)
            append("fio", body.fio)
            append("email", body.email)
            body.orderId?.let { append("orderId", it) }
            body.orderNum?.let { append("orderNum", it) }
            // The label part is skipped both when the label is null and when it is None, so a
            // request with ResponseToneEnum.None sends no requestLabel at all.
            if (body.requestLabel !in listOf(null, ResponseToneEnum.None)) {
                append("requestLabel", body.requestLabel?.name ?: "")
            }
            body.tags?.forEach {
                append("tags", it)
            }

            // Each attachment part carries its own Content-Type header and a Content-Disposition
            // filename header, both taken from the attachment body.
            body.attachment?.forEach { attachmentBody ->
                appendInput(
                    key = "attachment",
                    headers = Headers.build {
                        append(HttpHeaders.ContentType, attachmentBody.fileType)
                        append(
                            HttpHeaders.ContentDisposition,
                            "filename=${attachmentBody.fileName}"
                        )
                    }
                ) {
                    return@appendInput kotlinx.io.Buffer().apply {
                        // The whole file is loaded into memory. A null filePath throws here, and
                        // an unreadable file throws an IOException; sendFeedback builds its parts
                        // inside its try, so either error comes back as Result.failure.
                        val byteArray = File(attachmentBody.filePath!!).readBytes()
                        writeFully(byteArray)
                    }
                }
            }
        }
    }

    /**
     * По номеру обращения
     */
    suspend fun getFeedback(
        uid: String
    ): Result<KtorFeedbackHistoryItemResponse> = try {
        // Looks up one feedback item by its uid query parameter and decodes the body as
        // KtorFeedbackHistoryItemResponse. Decoding errors land in the same catch as transport
        // errors.
        val response = httpClient.get {
            url {
                path("/Feedback")
                parameter("uid", uid)
            }
        }
        Result.success(response.body<KtorFeedbackHistoryItemResponse>())
    } catch (e: Throwable) {
        // Rethrowing cancellation keeps coroutine cancellation working; without it a cancelled
        // caller would receive a failed Result instead.
        if (e is CancellationException) throw e
        if (e is IOException) {
            // Inside this block e names the banner data, shadowing the caught throwable; after the
            // block, e is the throwable again. The banner is shown only when
            // ErrorBannerManager.showError returns true, and the IOException still reaches the
            // else branch as the failure.
            val e = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(e))
                ErrorBannerPresenter.showBanner(e)
        }
        // A status exists only for a ClientRequestException; any other throwable gives null here
        // and is returned unchanged by the else branch.
        val httpStatus = (e as? ClientRequestException)?.response?.status

        when (httpStatus) {
            // Unauthorized and the teapot status both become AuthResponseException, and the
            // original exception is dropped. The ban status likewise becomes
            // BigBrotherBanException.
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(
                AuthResponseException()
            )

            bigBrotherBanStatus() -> Result.failure( // пользователь забанен
                BigBrotherBanException()
            )

            else -> Result.failure(e)
        }
    }

    /**
     * Requests a page of feedback history. Ktor's parameter omits a null value, so passing null
     * for page or pageSize leaves that query parameter out of the URL.
     */
    suspend fun getFeedbackList(
        page: Int?,
        pageSize: Int?
    ): Result<KtorFeedbackHistoryPagingResponse> = try {
        val response = httpClient.get {
            url {
                path("/Feedback/List")
                parameter("page", page)
                parameter("pageSize", pageSize)
            }
        }
        Result.success(response.body<KtorFeedbackHistoryPagingResponse>())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val e = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(e))
                ErrorBannerPresenter.showBanner(e)
        }
        val httpStatus = (e as? ClientRequestException)?.response?.status

        when (httpStatus) {
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(
                AuthResponseException()
            )

            bigBrotherBanStatus() -> Result.failure( // пользователь забанен
                BigBrotherBanException()
            )

            else -> Result.failure(e)
        }
    }

    /**
     * По номеру заказа
     */
    suspend fun getFeedbackOrderReview(orderNum: String): Result<KtorFeedbackOrderReview> = try {
        val response = httpClient.get {
            url {
                path("/Feedback/OrderReview")
                parameter("orderNum", orderNum)
            }
        }
        Result.success(response.body<KtorFeedbackOrderReview>())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val e = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(e))
                ErrorBannerPresenter.showBanner(e)
        }
        val httpStatus = (e as? ClientRequestException)?.response?.status

        when (httpStatus) {
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(
                AuthResponseException()
            )

            bigBrotherBanStatus() -> Result.failure( // пользователь забанен
                BigBrotherBanException()
            )

            else -> Result.failure(e)
        }
    }

    /**
     * Отправка обращение
     */
    suspend fun sendFeedback(
        body: KtorFeedbackBody
    ): Result<KtorFeedbackResponse> = try {
        // Posts the multipart form built by buildFormData. Because the form is built inside the
        // try, a missing attachment path is returned as a failure. An unreadable file is returned
        // as a failure too and, being an IOException, also goes through the no-internet banner
        // path.
        val response = httpClient.post {
            url {
                path("/Feedback")
            }
            setBody(MultiPartFormDataContent(buildFormData(body)))
        }
        val ktorFeedbackSendResponse = response.body<KtorFeedbackResponse>()
        Result.success(ktorFeedbackSendResponse)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val e = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(e))
                ErrorBannerPresenter.showBanner(e)
        }
        val httpStatus = (e as? ClientRequestException)?.response?.status

        when (httpStatus) {
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(
                AuthResponseException()
            )

            bigBrotherBanStatus() -> Result.failure( // пользователь забанен
                BigBrotherBanException()
            )

            else -> Result.failure(e)
        }
    }

    /**
     * Posts a reply into an existing dialog identified by dialogUid. Unlike sendFeedback,
     * attachment is iterated without a null check, and an empty list sends just the two text
     * parts.
     */
    suspend fun sendMessage(
        messageBody: FeedbackMessageBody
    ): Result<Unit> = try {
        val response = httpClient.post {
            url {
                path("/Feedback/Message")
            }
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append("dialogUid", messageBody.dialogUid)
                        append("message", messageBody.message)
                        messageBody.attachment.forEach { attachmentBody ->
                            appendInput(
                                key = "attachment",
                                headers = Headers.build {
                                    append(HttpHeaders.ContentType, attachmentBody.fileType)
                                    append(
                                        HttpHeaders.ContentDisposition,
                                        "filename=${attachmentBody.fileName}"
                                    )
                                }
                            ) {
                                // The lambda's last expression, the filled Buffer, becomes the
                                // part's content. The same non-null filePath requirement as in
                                // buildFormData applies here.
                                kotlinx.io.Buffer().apply {
                                    val byteArray = File(attachmentBody.filePath!!).readBytes()
                                    writeFully(byteArray)
                                }
                            }
                        }
                    }
                )
            )
        }
        // The expected body type is Unit, inferred from the declared return type.
        Result.success(response.body())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val e = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(e))
                ErrorBannerPresenter.showBanner(e)
        }
        val httpStatus = (e as? ClientRequestException)?.response?.status

        when (httpStatus) {
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(
                AuthResponseException()
            )

            bigBrotherBanStatus() -> Result.failure( // пользователь забанен
                BigBrotherBanException()
            )

            else -> Result.failure(e)
        }
    }

    /**
     * Sends the comment object directly as the request body with no multipart wrapping, so its
     * encoding depends on the client's serialization setup.
     */
    suspend fun sendResponseComment(
        body: KtorResponseCommentBody?
    ): Result<Unit> = try {
        val response = httpClient.post {
            url {
                path("/Feedback/ResponseComment")
            }
            setBody(body)
        }
        Result.success(response.body())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val e = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(e))
                ErrorBannerPresenter.showBanner(e)
        }
        val httpStatus = (e as? ClientRequestException)?.response?.status

        when (httpStatus) {
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(
                AuthResponseException()
            )

            bigBrotherBanStatus() -> Result.failure( // пользователь забанен
                BigBrotherBanException()
            )

            else -> Result.failure(e)
        }
    }
}
