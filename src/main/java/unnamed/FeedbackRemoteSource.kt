/*
 * Calls the feedback endpoints through a Ktor HttpClient: it sends feedback and dialog messages as
 * multipart forms, posts metadata as a plain body, and fetches history pages, single history items
 * and order reviews. Each call runs inside runCatching and then goes through mapApiErrors, so
 * callers get a Result rather than a thrown exception. Private buildParts extensions turn requests
 * into form parts, and each attachment becomes its own "file" part with a content type and a file
 * name.
 */
package unnamed

import java.io.IOException

internal class FeedbackRemoteSource(
    private val client: HttpClient
) {
    /**
     * The multipart body comes from FeedbackRequest.buildParts, and the response is decoded as
     * KtorFeedbackResponse.
     */
    suspend fun sendFeedback(request: FeedbackRequest) =
        runCatching {
            client.post {
                method = HttpMethod.Post
                url { path(FeedbackRequest.END_POINT) }
                setBody(MultiPartFormDataContent(request.buildParts()))
            }.body<KtorFeedbackResponse>()
        }.mapApiErrors()

    suspend fun getHistoryPage(from: Int?, size: Int?) =
        runCatching {
            client.get {
                url {
                    path(FeedbackRequest.HISTORY)
                    // from and size set the paging window for the history list.
                    parameter("from", from)
                    parameter("size", size)
                }
            }.body<KtorFeedbackHistoryPagingResponse>()
        }.mapApiErrors()

    suspend fun getHistoryItem(uid: String) =
        runCatching {
            client.get {
                // uid is added as a further path segment after the history path.
                url { path(FeedbackRequest.HISTORY, uid) }
            }.body<KtorFeedbackHistoryItemResponse>()
        }.mapApiErrors()

    suspend fun getOrderReview(orderReferenceId: String) =
        runCatching {
            client.get {
                url { path(KtorFeedbackOrderReview.END_POINT, orderReferenceId) }
            }.body<KtorFeedbackOrderReview>()
        }.mapApiErrors()

    suspend fun sendDialogMessage(message: DialogMessage) =
        runCatching {

            client.post {
                method = HttpMethod.Post
                url { path(DialogMessage.END_POINT) }
                setBody(MultiPartFormDataContent(message.buildParts()))
            }.body<Unit>()

        }.mapApiErrors()

    private fun DialogMessage.buildParts(): List<PartData> {

        return formData{

            append("dialogUid", dialogUid)

            append("message", message)

            // Every attachment is appended under the same "file" name, so the server gets repeated
            // parts, and the bytes come from fileContent.
            for (attachment in attachments) {
                appendInput(
                    "file",
                    Headers.build {
                        append(HttpHeaders.ContentType, attachment.contentType)
                        append(HttpHeaders.ContentDisposition, "filename=${attachment.fileName}")
                    }
                ) { ByteReadPacket(attachment.fileContent) }
            }

        }

    }

    suspend fun updateFeedbackMeta(meta: FeedbackMeta) =
        runCatching {

            client.post {
                method = HttpMethod.Post
                url { path(FeedbackMeta.END_POINT) }
                // Unlike the other posts, meta is sent as a plain body, not a multipart form.
                setBody(meta)
            }.body<Unit>()
        }.mapApiErrors()

    private fun FeedbackRequest.buildParts(): List<PartData> {
        return formData {
            append("requestType", type.name)

            append("message", message)

            append("fio", fio)

            append("email", email)

            // Optional order fields are left out of the form when they are null.
            orderId?.let { append("orderId", it) }

            orderNum?.let { append("orderNum", it) }

            // A label is sent only when it is set and is not None, so orEmpty never supplies the
            // value here.
            if (requestLabel !in listOf(null, RequestLabel.None))
                append("requestLabel", requestLabel?.name.orEmpty())

            // Each tag becomes its own repeated "tags" field.
            tags?.forEach { append("tags", it) }

            attachments?.forEach {
                appendInput(
                    "file",
                    Headers.build {
                        append(HttpHeaders.ContentType, it.contentType)
                        append(HttpHeaders.ContentDisposition, "filename=${it.fileName}")
                    }
                ) { ByteReadPacket(it.fileContent) }
            }
        }
    }

    // Reports connection failures and maps known error statuses to app exceptions.
    private fun <T> Result<T>.mapApiErrors(): Result<T> =
        recoverCatching { error ->
            if (error is IOException) {
                // Only IOExceptions create a timestamped event, and the policy decides whether it
                // is reported. The error is still mapped or rethrown below.
                val event = NetworkErrorEvent(Clock.System.now().toEpochMilliseconds())
                if (NetworkErrorPolicy.shouldReport(event)) {
                    reportNetworkError(event)
                }
            }
            // Only an ApiException that carries an error response yields a code. Any other error
            // gives null and falls through to else, which rethrows the original error.
            when ((error as? ApiException)?.errorResponse?.errorCode()) {
                // Both of these codes become NotConnectedException.
                ErrorCode.NOT_CONNECTED, NetworkErrorMapper.teaPotStatus() -> throw NotConnectedException()
                NetworkErrorMapper.bigBrotherBanStatus() -> throw EmptyResult()
                else -> throw error
            }
        }
}
