/*
 * Fetches and submits feedback over the injected Ktor HttpClient. Three GET calls read a single
 * feedback entry, a paged list and an order review. Three POST calls submit a new request, a
 * dialog message and a response comment. The two multipart POSTs read attachment bytes from local
 * file paths. Every method ends in the same catch sequence: rethrow cancellation, possibly post a
 * no-internet event, then turn the HTTP status into a failure Result. The client is the only
 * field, so no state is shared between calls.
 */
package ru.renrevia.data.feedback.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.append
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.path
import io.ktor.utils.io.core.writeFully
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.data.feedback.model.FeedbackMessageBody
import ru.renrevia.feature.feedback.data.model.KtorFeedbackBody
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryItemResponse
import ru.renrevia.feature.feedback.data.model.KtorFeedbackHistoryPagingResponse
import ru.renrevia.data.feedback.model.KtorFeedbackOrderReview
import ru.renrevia.data.feedback.model.KtorFeedbackResponse
import ru.renrevia.data.feedback.model.KtorResponseCommentBody
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.alternativeStatusCode
import ru.renrevia.ktor.specialStatusCode
import unnamed.ErrorResults

/**
 * Wraps the /Feedback endpoints. Every call returns a Result instead of throwing, except that a
 * cancellation is rethrown: any other Throwable is caught, an IOException other than an unreadable
 * attachment file also raises a no-internet banner, and selected client-error statuses are mapped
 * to shared ErrorResults failures.
 */
class FeedbackDatasource(private val client: HttpClient) {

    // Multipart form parts for a feedback request; attachments are read from local files
    private fun buildFeedbackForm(data: KtorFeedbackBody): List<PartData> = formData {
        val requestType = data.requestType
        val label = data.requestLabel

        // The request type is sent by its name string, and the four text fields are always
        // present.
        append("requestType", requestType.name)
        append("message", data.message)
        append("fio", data.fio)
        append("email", data.email)

        // Optional order identifiers are omitted entirely when null rather than sent as empty
        // parts.
        if(data.orderId != null) {
            append("orderId", data.orderId)
        }
        if(data.orderNum != null) {
            append("orderNum", data.orderNum)
        }

        // Both null and ResponseToneEnum.None skip the label part. For example, a None label sends
        // no requestLabel at all. The membership check does not smart-cast label, so orEmpty is
        // needed only to satisfy the nullable type.
        if(label !in listOf(null, ResponseToneEnum.None)) {
            append("requestLabel", label?.name.orEmpty())
        }

        // Each tag becomes its own part under the repeated key "tags", so three tags give three
        // parts. A null list adds none.
        data.tags?.forEach {
            append("tags", it)
        }

        // Each attachment becomes a "files" part whose Content-Disposition carries only the file
        // name, with its content type taken from the attachment.
        data.attachment?.forEach { attachment ->
            append(key = "files", headers = Headers.build {
                append(HttpHeaders.ContentType, attachment.fileType)
                append(HttpHeaders.ContentDisposition, "filename=${attachment.fileName}")
            }) {
                // The whole file is loaded into memory. A missing path throws
                // FileNotFoundException, which the sending methods deliberately keep out of the
                // no-internet banner.
                writeFully(File(attachment.filePath).readBytes())
            }
        }
    }

    /**
     * Reads one feedback entry by its uid, passed as a query parameter, and deserializes the body
     * into KtorFeedbackHistoryItemResponse.
     */
    suspend fun getFeedback(uid: String): Result<KtorFeedbackHistoryItemResponse> {
        return try {
            Result.success(
                client.get {
                    url {
                        path("/Feedback")
                        parameter("uid", uid)
                    }
                }.body<KtorFeedbackHistoryItemResponse>()
            )
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into an
            // ordinary failure Result.
            if(e is CancellationException) throw e
            if(e is IOException) {
                // The banner carries the current time in epoch milliseconds.
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The event is posted only when showError returns true, so the manager decides
                // whether this banner is actually raised.
                if(ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            // Only a ClientRequestException carries a response status; every other error gives
            // null and reaches the else branch. For example, a 401 returns
            // ErrorResults.statusFailure(), while a dropped connection returns Result.failure(e)
            // after the banner step.
            when((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, alternativeStatusCode() -> ErrorResults.statusFailure()
                specialStatusCode() -> ErrorResults.specialStatusFailure()
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Ktor's parameter skips null values, so a null page or pageSize leaves that query parameter
     * out and the server's defaults apply.
     */
    suspend fun getFeedbackList(page: Int?, pageSize: Int?): Result<KtorFeedbackHistoryPagingResponse> {
        return try {
            Result.success(
                client.get {
                    url {
                        path("/Feedback/List")
                        parameter("page", page)
                        parameter("pageSize", pageSize)
                    }
                }.body<KtorFeedbackHistoryPagingResponse>()
            )
        } catch (e: Throwable) {
            if(e is CancellationException) throw e
            if(e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if(ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            when((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, alternativeStatusCode() -> ErrorResults.statusFailure()
                specialStatusCode() -> ErrorResults.specialStatusFailure()
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Looks up the review for an order by its number, sent as the orderNum query parameter.
     */
    suspend fun getFeedbackOrderReview(orderNum: String): Result<KtorFeedbackOrderReview> {
        return try {
            Result.success(
                client.get {
                    url {
                        path("/Feedback/OrderReview")
                        parameter("orderNum", orderNum)
                    }
                }.body<KtorFeedbackOrderReview>()
            )
        } catch (e: Throwable) {
            if(e is CancellationException) throw e
            if(e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if(ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            when((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, alternativeStatusCode() -> ErrorResults.statusFailure()
                specialStatusCode() -> ErrorResults.specialStatusFailure()
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Submits a new feedback request as multipart form data built by buildFeedbackForm, and
     * returns the server's KtorFeedbackResponse.
     */
    suspend fun sendFeedback(data: KtorFeedbackBody): Result<KtorFeedbackResponse> {
        return try {
            Result.success(
                client.post {
                    method = HttpMethod.Post
                    url {
                        path("/Feedback")
                    }
                    // The form is built inside the try, so attachment read errors end up in the
                    // catch below along with network errors.
                    setBody(MultiPartFormDataContent(buildFeedbackForm(data)))
                }.body<KtorFeedbackResponse>()
            )
        } catch (e: Throwable) {
            if(e is CancellationException) throw e
            // An attachment that cannot be found is a local problem, not a connectivity one. It
            // skips the banner but still returns Result.failure(e) through the else branch.
            if(e is IOException && e !is FileNotFoundException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if(ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            when((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, alternativeStatusCode() -> ErrorResults.statusFailure()
                specialStatusCode() -> ErrorResults.specialStatusFailure()
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Posts a message into an existing dialog identified by dialogUid, with attachments, and
     * ignores the response content.
     */
    suspend fun sendMessage(data: FeedbackMessageBody): Result<Unit> {
        return try {
            Result.success(
                client.post {
                    method = HttpMethod.Post
                    url {
                        path("/Feedback/Message")
                    }
                    setBody(MultiPartFormDataContent(
                        formData {
                            append("dialogUid", data.dialogUid)
                            append("message", data.message)
                            // The attachment list is not nullable here. An empty list sends only
                            // the dialogUid and message parts.
                            data.attachment.forEach { attachment ->
                                append(key = "files", headers = Headers.build {
                                    append(HttpHeaders.ContentType, attachment.fileType)
                                    append(HttpHeaders.ContentDisposition, "filename=${attachment.fileName}")
                                }) {
                                    // File contents are read exactly as in buildFeedbackForm, so a
                                    // bad path again raises FileNotFoundException into this
                                    // method's catch.
                                    writeFully(File(attachment.filePath).readBytes())
                                }
                            }
                        }
                    ))
                }.body<Unit>()
            )
        } catch (e: Throwable) {
            if(e is CancellationException) throw e
            // As in sendFeedback, a missing attachment file returns a failure without raising the
            // no-internet banner.
            if(e is IOException && e !is FileNotFoundException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if(ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            when((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, alternativeStatusCode() -> ErrorResults.statusFailure()
                specialStatusCode() -> ErrorResults.specialStatusFailure()
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Sends a comment on a response, and returns Unit on success.
     */
    suspend fun sendResponseComment(data: KtorResponseCommentBody): Result<Unit> {
        return try {
            Result.success(
                client.post {
                    method = HttpMethod.Post
                    url {
                        path("/Feedback/ResponseComment")
                    }
                    // The body object is passed as is rather than as a form, so how it is encoded
                    // depends on how the client is configured.
                    setBody(data)
                }.body<Unit>()
            )
        } catch (e: Throwable) {
            if(e is CancellationException) throw e
            // No local files are read in this method, so every IOException is treated as a
            // connectivity problem and may raise the banner.
            if(e is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if(ErrorBannerManager.showError(error)) {
                    ErrorResults.postEvent(error)
                }
            }

            // The status mapping matches the other methods: Unauthorized or
            // alternativeStatusCode() gives statusFailure, specialStatusCode() gives
            // specialStatusFailure, and anything else is wrapped as is.
            when((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, alternativeStatusCode() -> ErrorResults.statusFailure()
                specialStatusCode() -> ErrorResults.specialStatusFailure()
                else -> Result.failure(e)
            }
        }
    }
}
