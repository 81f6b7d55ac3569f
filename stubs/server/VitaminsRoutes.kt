// Stand-in for the app's backend: bonus points ("vits"), charity, invitations, support requests and
// questionnaires. Balances are User.vitBalance (orders credit/debit it in CartRoutes).
//  GET  /User/VitBalanceDetails   {vitBalance, lastVitCredited, wipeBorder}
//  GET  /User/VitaminsLog         ?page&pageSize&startDate&endDate -> paged KtorVitaminsLogResponse (orders + own events)
//  GET  /Order/WaitingVitamins    List<KtorWaitingVitaminsResponse> of the caller's orders not yet completed
//  GET  /Charity/Stats            List<CharityRecordResponse>: donors by total, hidden ones without fio
//  PUT  /Charity                  CharityVitsRequest{vitamins, fio, hideInRating}: moves points off the balance
//  POST /User/ReferralNumber      InviteUserBody{phoneNumber} -> InviteUserResponse{error?}
//  GET  /User/InvitedUsers        List<InvitedUserResponse>;  GET /User/ReferralLink -> JSON string
//  POST /Feedback                 multipart (requestType, message, fio, email, orderNum, files) -> KtorFeedbackResponse
//  POST /Feedback/Message         multipart (dialogUid, message, files): adds to the dialog
//  GET  /Feedback?uid, /Feedback/List?page&pageSize   the caller's requests with their messages
//  POST /Feedback/ResponseComment KtorResponseCommentBody{dialogUid, responseComment}: rates and closes
//  GET  /Feedback/OrderReview     ?orderNum -> KtorFeedbackOrderReview (caller's orders only)
//  GET  /Questionnaire/FindActive ?pageName -> {id, question} of an active questionnaire not yet answered, else {}
//  GET  /Questionnaire            ?questionnaireId -> KtorQuestionnaireModel
//  POST /Questionnaire/SaveAnswer KtorQuestionnaireAnswerParams: answers checked against the questions, stored
package ru.renrevia.stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import java.util.WeakHashMap

class VitsEvent(val time: String, val description: String, val value: Int, val type: String)
class Donation(val userId: String, val vitamins: Int, val fio: String?, val hidden: Boolean)
class Invite(val id: String, val phone: String, val date: String)
class FeedbackMessage(val created: String, val text: String, val fullName: String, val attachments: List<String>)
class Dialog(val uid: String, val num: String, val userId: String, val type: String, val orderNum: String?, var status: String = "Pending",
    var responseComment: String? = null, val messages: MutableList<FeedbackMessage> = mutableListOf())
class Question(val id: String, val type: String, val text: String, val options: List<String> = emptyList())

class VitsState {
    val events = mutableMapOf<String, MutableList<VitsEvent>>()  // user id -> own events (charity...)
    val donations = mutableListOf<Donation>()
    val invites = mutableMapOf<String, MutableList<Invite>>()    // user id -> invited phones
    val dialogs = mutableListOf<Dialog>()
    val attachments = mutableMapOf<String, ByteArray>()          // attachment id -> file
    val answers = mutableMapOf<String, MutableMap<String, JsonArray>>() // questionnaire id -> user id -> answers
    val questionnaire = "qn-1" to listOf(
        Question("q1", "SingleOption", "Как вы нашли нужный товар?", listOf("Поиск", "Каталог", "Реклама")),
        Question("q2", "MultiOptions", "Что для вас важно?", listOf("Цена", "Доставка", "Выбор")),
        Question("q3", "TextField", "Что улучшить?"))
}

private val vitsStates = WeakHashMap<Store, VitsState>()
private val Store.vits: VitsState get() = vitsStates.getOrPut(this) { VitsState() }
private fun now() = LocalDateTime.now().withNano(0).toString()

/** Parts of a multipart/form-data body: name (or "file") -> values (text or bytes as ISO-8859-1). */
private fun Call.parts(): List<Pair<String, String>> {
    val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?: throw HttpError(400, "multipart body expected")
    val raw = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
    return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { p ->
        val head = p.substringBefore("\r\n\r\n")
        val value = p.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        if ("filename=" in head) "file" to value else name?.let { it to String(value.toByteArray(Charsets.ISO_8859_1)) }
    }
}

private fun Call.addMessage(d: Dialog, parts: List<Pair<String, String>>) {
    val text = parts.firstOrNull { it.first == "message" }?.second.orEmpty()
    val files = parts.filter { it.first == "file" }.map { f ->
        UUID.randomUUID().toString().also { store.vits.attachments[it] = f.second.toByteArray(Charsets.ISO_8859_1) }
    }
    if (text.isBlank() && files.isEmpty()) throw HttpError(400, "message required")
    d.messages += FeedbackMessage(now(), text, parts.firstOrNull { it.first == "fio" }?.second ?: user.phone ?: "Вы", files)
}

private fun Call.dialogJson(d: Dialog) = obj("uid" to d.uid, "typeCode" to d.type, "orderNum" to d.orderNum, "status" to d.status,
    "responseComment" to d.responseComment, "messagesCount" to d.messages.size, "unreadMessagesCount" to 0, "feedbackNum" to d.num,
    "deviceType" to "Android", "messages" to d.messages.map { m ->
        obj("created" to m.created, "text" to m.text, "fullName" to m.fullName,
            "attachments" to m.attachments.map { obj("url" to "/Feedback/Attachment/$it") })
    })

private fun Call.myDialog(uid: String?) =
    store.vits.dialogs.firstOrNull { it.uid == uid && it.userId == user.id } ?: throw HttpError(404, "request not found")

private fun Call.log(): List<JsonObject> {
    val orders = store.orders.filter { it.userId == user.id }.flatMap { o ->
        listOfNotNull(
            if (o.vitsUsed > 0) VitsEvent(o.date, "Оплата заказа ${o.num}", -o.vitsUsed, "DebitForOrder") else null,
            if (o.vitsToCredit > 0) VitsEvent(o.date, "Начисление за заказ ${o.num}", o.vitsToCredit, "Order") else null)
    }
    return (orders + store.vits.events[user.id].orEmpty()).sortedByDescending { it.time }
        .map { obj("eventTime" to it.time, "description" to it.description, "value" to it.value, "eventType" to it.type) }
}

fun StubServer.vitaminsRoutes() {
    get("/User/VitBalanceDetails") {
        val last = store.orders.lastOrNull { it.userId == user.id && it.vitsToCredit > 0 }?.date
        obj("vitBalance" to user.vitBalance, "lastVitCredited" to last,
            "wipeBorder" to last?.let { LocalDate.parse(it.take(10)).plusDays(180).toString() + "T00:00:00Z" })
    }
    get("/User/VitaminsLog") {
        val from = q("startDate")?.take(10)
        val to = q("endDate")?.take(10)
        val all = log().filter { e ->
            val d = (e["eventTime"] as JsonPrimitive).content.take(10)
            (from == null || d >= from) && (to == null || d <= to)
        }
        val page = int("page", 0); val size = int("pageSize", 20).coerceAtLeast(1)
        val slice = all.drop(page * size).take(size)
        obj("currentPage" to page, "count" to slice.size, "totalPages" to (all.size + size - 1) / size, "totalCount" to all.size, "data" to slice)
    }
    get("/Order/WaitingVitamins") {
        store.orders.filter { it.userId == user.id && it.status != "Completed" && it.vitsToCredit > 0 }.map {
            obj("orderNum" to it.num, "vitaminsToBeCredited" to it.vitsToCredit,
                "plannedVitaminsCredited" to LocalDate.parse(it.date.take(10)).plusDays(14).toString())
        }
    }
    get("/Charity/Stats") {
        store.vits.donations.groupBy { it.userId }.map { (_, l) -> l.sumOf { it.vitamins } to l.last() }
            .sortedByDescending { it.first }.map { (sum, d) -> obj("vitamins" to sum, "fio" to if (d.hidden) null else d.fio) }
    }
    put("/Charity") {
        val n = (json["vitamins"] as? JsonPrimitive)?.intOrNull ?: throw HttpError(400, "vitamins required")
        if (n <= 0) throw HttpError(400, "Укажите количество витаминов")
        if (n > user.vitBalance) throw HttpError(400, "Недостаточно витаминов")
        user.vitBalance -= n
        val hidden = (json["hideInRating"] as? JsonPrimitive)?.contentOrNull.toBoolean()
        store.vits.donations += Donation(user.id, n, str("fio"), hidden)
        store.vits.events.getOrPut(user.id) { mutableListOf() } += VitsEvent(now(), "Пожертвование на благотворительность", -n, "Charity")
        null
    }
    post("/User/ReferralNumber") {
        val phone = need("phoneNumber").filter { it.isDigit() }
        val list = store.vits.invites.getOrPut(user.id) { mutableListOf() }
        val error = when {
            phone.length != 11 -> "Неверный номер телефона"
            phone == user.phone?.filter { it.isDigit() } -> "Нельзя пригласить себя"
            list.any { it.phone == phone } -> "Этот номер уже приглашён"
            else -> null
        }
        if (error == null) list += Invite(UUID.randomUUID().toString(), phone, now())
        obj("error" to error?.let { obj("type" to "InvalidPhone", "message" to it) })
    }
    get("/User/InvitedUsers") {
        store.vits.invites[user.id].orEmpty().map {
            obj("id" to it.id, "regDate" to it.date, "custPhone" to it.phone, "validUntil" to LocalDate.parse(it.date.take(10)).plusDays(30).toString())
        }
    }
    get("/User/ReferralLink") { JsonPrimitive("https://shop.example/invite/${user.id.take(8)}").toString() }

    post("/Feedback") {
        val parts = parts()
        val type = parts.firstOrNull { it.first == "requestType" }?.second ?: throw HttpError(400, "requestType required")
        val d = Dialog(UUID.randomUUID().toString(), (store.vits.dialogs.size + 1001).toString(), user.id, type,
            parts.firstOrNull { it.first == "orderNum" }?.second)
        addMessage(d, parts)
        store.vits.dialogs += d
        obj("dialogUrl" to "/feedback/${d.uid}", "feedbackNum" to d.num)
    }
    post("/Feedback/Message") {
        val parts = parts()
        val d = myDialog(parts.firstOrNull { it.first == "dialogUid" }?.second)
        if (d.status == "Closed") throw HttpError(400, "Обращение закрыто")
        addMessage(d, parts)
        d.status = "Pending"
        dialogJson(d)
    }
    get("/Feedback") { dialogJson(myDialog(q("uid"))) }
    get("/Feedback/List") {
        val all = store.vits.dialogs.filter { it.userId == user.id }.reversed()
        val page = int("page", 0); val size = int("pageSize", 20).coerceAtLeast(1)
        val slice = all.drop(page * size).take(size)
        obj("currentPage" to page, "count" to slice.size, "totalPages" to (all.size + size - 1) / size, "totalCount" to all.size,
            "data" to slice.map { dialogJson(it) })
    }
    post("/Feedback/ResponseComment") {
        val d = myDialog(str("dialogUid"))
        d.responseComment = need("responseComment")
        d.status = "Closed"
        null
    }
    get("/Feedback/OrderReview") {
        val o = store.orders.firstOrNull { it.userId == user.id && it.num == q("orderNum") } ?: throw HttpError(404, "order not found")
        obj("orderNum" to o.num, "question" to obj("title" to "Как прошёл заказ ${o.num}?", "type" to "Single", "answers" to listOf(
            obj("answer" to "Всё хорошо"), obj("answer" to "Есть проблема", "content" to obj("title" to "Опишите проблему", "type" to "Text")))))
    }

    get("/Questionnaire/FindActive") {
        val (id, questions) = store.vits.questionnaire
        if (store.vits.answers[id]?.containsKey(user.id) == true) obj() else obj("id" to id, "question" to questions.first().text)
    }
    get("/Questionnaire") {
        val (id, questions) = store.vits.questionnaire
        if (q("questionnaireId") != id) throw HttpError(404, "questionnaire not found")
        obj("id" to id, "targetPageName" to "main", "targetPlatforms" to listOf("Android"), "status" to "Active", "paused" to false,
            "questions" to questions.map { obj("type" to it.type, "id" to it.id, "text" to it.text, "options" to it.options.ifEmpty { null }) })
    }
    post("/Questionnaire/SaveAnswer") {
        val (id, questions) = store.vits.questionnaire
        if (str("questionnaireId") != id) throw HttpError(404, "questionnaire not found")
        val answers = json["answers"] as? JsonArray ?: throw HttpError(400, "answers required")
        answers.forEach { a ->
            val o = a as JsonObject
            val question = questions.firstOrNull { it.id == (o["questionId"] as? JsonPrimitive)?.contentOrNull }
                ?: throw HttpError(400, "unknown question")
            val chosen = (o["options"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
            if (chosen.any { it !in question.options }) throw HttpError(400, "unknown option")
        }
        store.vits.answers.getOrPut(id) { mutableMapOf() }[user.id] = answers
        null
    }
}
