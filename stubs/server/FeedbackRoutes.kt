// Stand-in for the app's backend: support requests (feature/feedback FeedbackDatasource). Each request is a dialog
// kept per user; the user's messages have an empty fullName (the app counts those as its own), support's carry a name.
//  POST /Feedback                 multipart (requestType, message, fio, email, orderId, orderNum, requestLabel, tags,
//                                 attachment files) -> KtorFeedbackResponse{dialogUrl, feedbackNum}
//  POST /Feedback/Message         multipart (dialogUid, message, attachment files): adds to the dialog, reopens it
//  GET  /Feedback?uid             KtorFeedbackHistoryItemResponse of the caller's request
//  GET  /Feedback/List            ?page&pageSize -> KtorFeedbackHistoryPagingResponse, newest first
//  POST /Feedback/ResponseComment KtorResponseCommentBody{dialogUid, responseComment}: rates and closes
//  GET  /Feedback/OrderReview     ?orderNum -> KtorFeedbackOrderReview (caller's orders only)
//  GET  /Feedback/Attachment/{id} the stored file
//  POST /Feedback/Operator/Reply  {dialogUid, text}: support's answer (the operator side, for tests), status Answered
package ru.renrevia.stubs.server

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.WeakHashMap

class FeedbackMessage(val created: String, val text: String, val fullName: String, val attachments: List<String>)
class Dialog(val uid: String, val num: String, val userId: String, val type: String, val orderId: String?, val orderNum: String?,
    val label: String?, val tags: List<String>, var status: String = "Pending", var responseComment: String? = null,
    val messages: MutableList<FeedbackMessage> = mutableListOf())

class FeedbackState {
    val dialogs = mutableListOf<Dialog>()
    val attachments = mutableMapOf<String, ByteArray>()          // attachment id -> file
}

private val feedbackStates = WeakHashMap<Store, FeedbackState>()
private val Store.feedback: FeedbackState get() = feedbackStates.getOrPut(this) { FeedbackState() }
private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

/** Parts of a multipart/form-data body: name (or "file:<extension>" for a part with a filename) -> value (bytes as ISO-8859-1). */
private fun Call.parts(): List<Pair<String, String>> {
    val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?: throw HttpError(400, "multipart body expected")
    val raw = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
    return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { p ->
        val head = p.substringBefore("\r\n\r\n")
        val value = p.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        // Ktor quotes a part name only when it needs to: name=message as well as name="message".
        val name = Regex("name=\"?([^\";\r\n]*)").find(head)?.groupValues?.get(1)
        val file = Regex("filename=\"?([^\";\r\n]*)").find(head)?.groupValues?.get(1)
        if (file != null) "file:" + file.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" } to value
        else name?.let { it to String(value.toByteArray(Charsets.ISO_8859_1)) }
    }
}

private fun List<Pair<String, String>>.part(name: String) = firstOrNull { it.first == name }?.second?.takeIf { it.isNotEmpty() }

private fun Call.addMessage(d: Dialog, parts: List<Pair<String, String>>) {
    val text = parts.part("message").orEmpty()
    // The id keeps the file's extension, so the app tells photos from other files by the url.
    val files = parts.filter { it.first.startsWith("file:") }.map { f ->
        (UUID.randomUUID().toString() + f.first.removePrefix("file:")).also { store.feedback.attachments[it] = f.second.toByteArray(Charsets.ISO_8859_1) }
    }
    if (text.isBlank() && files.isEmpty()) throw HttpError(400, "message required")
    d.messages += FeedbackMessage(now(), text, "", files)
}

private fun Call.dialogJson(d: Dialog): Any {
    val host = "http://" + (header("Host") ?: "127.0.0.1")
    val order = store.orders.firstOrNull { it.userId == d.userId && (it.id == d.orderId || it.num == d.orderNum) }
    return obj("uid" to d.uid, "typeCode" to d.type, "orderId" to order?.id, "orderNum" to d.orderNum, "status" to d.status,
        "photoItems" to order?.lines?.mapNotNull { l -> store.catalog.products.firstOrNull { it.id == l.productId }?.image },
        "responseComment" to d.responseComment, "messagesCount" to d.messages.size, "unreadMessagesCount" to 0,
        "feedbackNum" to d.num, "deviceType" to "AndroidPhone", "messages" to d.messages.map { m ->
            obj("created" to m.created, "text" to m.text, "fullName" to m.fullName,
                "attachments" to m.attachments.map { obj("url" to "$host/Feedback/Attachment/$it") })
        })
}

private fun Call.myDialog(uid: String?) =
    store.feedback.dialogs.firstOrNull { it.uid == uid && it.userId == user.id } ?: throw HttpError(404, "request not found")

fun StubServer.feedbackRoutes() {
    post("/Feedback") {
        val parts = parts()
        val type = parts.part("requestType") ?: throw HttpError(400, "requestType required")
        // An order review (the survey after an order) may come without a name or email (the survey lets one skip it).
        if (type != "OrderReview" && (parts.part("fio").isNullOrBlank() || parts.part("email").isNullOrBlank())) throw HttpError(400, "fio and email required")
        val d = Dialog(UUID.randomUUID().toString(), (store.feedback.dialogs.size + 1001).toString(), user.id, type,
            parts.part("orderId"), parts.part("orderNum"), parts.part("requestLabel"), parts.filter { it.first == "tags" }.map { it.second })
        addMessage(d, parts)
        store.feedback.dialogs += d
        obj("dialogUrl" to "/feedback?Uid=${d.uid}", "feedbackNum" to d.num)
    }
    post("/Feedback/Message") {
        val parts = parts()
        val d = myDialog(parts.part("dialogUid"))
        if (d.status == "Closed") throw HttpError(400, "Обращение закрыто")
        addMessage(d, parts)
        d.status = "Pending"
        null
    }
    get("/Feedback") { dialogJson(myDialog(q("uid"))) }
    get("/Feedback/List") {
        val all = store.feedback.dialogs.filter { it.userId == user.id }.reversed()
        val page = int("page", 0); val size = int("pageSize", 20).coerceAtLeast(1)
        val slice = all.drop(page * size).take(size)
        obj("currentPage" to page, "count" to slice.size, "totalPages" to (all.size + size - 1) / size, "totalCount" to all.size,
            "data" to slice.map { dialogJson(it) })
    }
    post("/Feedback/ResponseComment") {
        val d = myDialog(str("dialogUid"))
        d.responseComment = need("responseComment").also { if (it !in listOf("Positive", "Negative")) throw HttpError(400, "bad responseComment") }
        d.status = "Closed"
        null
    }
    get("/Feedback/OrderReview") {
        val o = store.orders.firstOrNull { it.userId == user.id && it.num == q("orderNum") } ?: throw HttpError(404, "order not found")
        // The app goes on ("Next") to the question's content: the review text, then the thanks shown once it is sent.
        obj("orderNum" to o.num, "question" to obj("title" to "Как прошёл заказ ${o.num}?", "type" to "Single",
            "answers" to listOf(obj("answer" to "Всё хорошо"), obj("answer" to "Есть проблема")),
            "content" to obj("title" to "Расскажите подробнее", "type" to "InputText", "content" to obj("title" to "Спасибо за отзыв!"))))
    }
    get("/Feedback/Attachment/{id}") { store.feedback.attachments[params["id"]] ?: throw HttpError(404, "attachment not found") }
    post("/Feedback/Operator/Reply") {
        val d = store.feedback.dialogs.firstOrNull { it.uid == str("dialogUid") } ?: throw HttpError(404, "request not found")
        if (d.status == "Closed") throw HttpError(400, "Обращение закрыто")
        d.messages += FeedbackMessage(now(), need("text"), "Служба поддержки", emptyList())
        d.status = "Answered"
        null
    }
}
