/*
 * Wraps each MainHttpClient.request in execute to get a ResultOf. Reads use query pairs, while
 * both sends build a MultiPartFormDataContent with formData: text parts first, then one "files"
 * part per attachment.
 */
package ru.renrevia.data.feedback.api

import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.client.request.forms.MultiPartFormDataContent
import java.io.File
import ru.renrevia.data.feedback.model.FeedbackBody
import ru.renrevia.data.feedback.model.FeedbackHistoryItemResponse
import ru.renrevia.data.feedback.model.FeedbackHistoryPagingResponse
import ru.renrevia.data.feedback.model.FeedbackMessageBody
import ru.renrevia.data.feedback.model.KtorFeedbackResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * Support requests over MainHttpClient: the user's requests page by page, one request, a new request
 * and a message in a request's dialog (both as multipart forms with their files).
 */
class FeedbackApiKmm : FeedbackApi {
    override suspend fun getFeedbackList(page: Int?, pageSize: Int?): ResultOf<FeedbackHistoryPagingResponse> = execute {
        // page and pageSize go as they are, null included, unlike the calls that drop nulls
        // through listOfNotNull.
        MainHttpClient.request("/Feedback/List", HttpMethod.Get, "page" to page, "pageSize" to pageSize)
    }

    override suspend fun getFeedback(uid: String): ResultOf<FeedbackHistoryItemResponse> = execute {
        MainHttpClient.request("/Feedback", HttpMethod.Get, "uid" to uid)
    }

    override suspend fun sendFeedback(body: FeedbackBody): ResultOf<KtorFeedbackResponse> = execute {
        MainHttpClient.request(
            "/Feedback",
            HttpMethod.Post,
            body = MultiPartFormDataContent(
                formData {
                    append("requestType", body.requestType)
                    append("message", body.message)
                    // The body's name is sent under the form key fio.
                    append("fio", body.name)
                    append("email", body.email)
                    // The order id and request label become parts only when they are not null.
                    body.orderId?.let { append("orderId", it) }
                    body.requestLabel?.let { append("requestLabel", it) }
                    // Each attachment pair is destructured into name and bytes and appended under
                    // the same "files" key; only the file-name header is set, with no content
                    // type.
                    body.attachments?.forEach { (fileName, bytes) ->
                        append("files", bytes, Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=$fileName")
                        })
                    }
                }
            ),
        )
    }

    override suspend fun sendMessage(messageBody: FeedbackMessageBody): ResultOf<Unit> = execute {
        MainHttpClient.request(
            "/Feedback/Message",
            HttpMethod.Post,
            body = MultiPartFormDataContent(
                formData {
                    append("dialogUid", messageBody.dialogUid)
                    append("message", messageBody.message)
                    // Each attachment's file is read whole into memory from its filePath inside
                    // the request, so a missing or unreadable file makes readBytes throw. Its
                    // content type comes from fileType, unlike in sendFeedback.
                    messageBody.attachment.forEach { attachment ->
                        append("files", File(attachment.filePath).readBytes(), Headers.build {
                            append(HttpHeaders.ContentType, attachment.fileType)
                            append(HttpHeaders.ContentDisposition, "filename=${attachment.fileName}")
                        })
                    }
                }
            ),
        )
    }
}
