// Stand-in for the app's backend: bonus points ("vits"), charity, invitations, support requests and
// questionnaires. Balances are User.vitBalance (orders credit/debit it in CartRoutes).
//  GET  /User/VitBalanceDetails   {vitBalance, lastVitCredited, wipeBorder}
//  GET  /User/VitaminsLog         ?page&pageSize&startDate&endDate -> paged KtorVitaminsLogResponse (orders + own events)
//  GET  /Order/WaitingVitamins    List<KtorWaitingVitaminsResponse> of the caller's orders not yet completed
//  GET  /Charity/Stats            List<CharityRecordResponse>: donors by total, hidden ones without fio
//  PUT  /Charity                  CharityVitsRequest{vitamins, fio, hideInRating}: moves points off the balance
//  POST /User/ReferralNumber      InviteUserBody{phoneNumber} -> InviteUserResponse{}; 400 {message} for a bad/own/repeated phone
//  GET  /User/InvitedUsers        List<InvitedUserResponse>;  GET /User/ReferralLink -> JSON string (referral id)
//  Support requests (/Feedback...): FeedbackRoutes.kt
//  GET  /Questionnaire/FindActive ?pageName -> {id, question} of an active questionnaire not yet answered, else {}
//  GET  /Questionnaire            ?questionnaireId -> KtorQuestionnaireModel
//  PUT  /Questionnaire/SaveAnswer KtorQuestionnaireAnswerParams: answers checked against the questions, stored
package ru.renrevia.stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDate
import java.util.UUID
import java.util.WeakHashMap

class VitsEvent(val time: String, val description: String, val value: Int, val type: String)
class Donation(val userId: String, val vitamins: Int, val fio: String?, val hidden: Boolean)
class Invite(val id: String, val phone: String, val date: String)
class Question(val id: String, val type: String, val text: String, val options: List<String> = emptyList())

class VitsState {
    val events = mutableMapOf<String, MutableList<VitsEvent>>()  // user id -> own events (charity...)
    val donations = mutableListOf<Donation>()
    val invites = mutableMapOf<String, MutableList<Invite>>()    // user id -> invited phones
    val answers = mutableMapOf<String, MutableMap<String, JsonArray>>() // questionnaire id -> user id -> answers
    val questionnaire = "qn-1" to listOf(
        Question("q1", "SingleOption", "Как вы нашли нужный товар?", listOf("Поиск", "Каталог", "Реклама")),
        Question("q2", "MultiOptions", "Что для вас важно?", listOf("Цена", "Доставка", "Выбор")),
        Question("q3", "TextField", "Что улучшить?"))
}

private val vitsStates = WeakHashMap<Store, VitsState>()
private val Store.vits: VitsState get() = vitsStates.getOrPut(this) { VitsState() }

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
        store.vits.events.getOrPut(user.id) { mutableListOf() } += VitsEvent(localNow(), "Пожертвование на благотворительность", -n, "Charity")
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
        if (error != null) throw HttpError(400, error) // the app reads the message of a failed call
        list += Invite(UUID.randomUUID().toString(), phone, localNow())
        obj()
    }
    get("/User/InvitedUsers") {
        // The friend counts as registered once a user signs in with the phone, as ordered once that user orders.
        store.vits.invites[user.id].orEmpty().map { inv ->
            val friend = store.users.values.firstOrNull { it.phone?.filter(Char::isDigit)?.takeLast(10) == inv.phone.takeLast(10) }
            obj("id" to inv.id, "regDate" to friend?.let { inv.date + "Z" }, "custPhone" to inv.phone,
                "orderDate" to store.orders.lastOrNull { it.userId == friend?.id }?.let { it.date.take(19) + "Z" },
                "validUntil" to LocalDate.parse(inv.date.take(10)).plusDays(30).toString() + "T00:00:00Z")
        }
    }
    get("/User/ReferralLink") { JsonPrimitive(user.id.take(8)).toString() } // the referral id; the app builds the link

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
    put("/Questionnaire/SaveAnswer") {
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
