// Stand-in for the app's backend: the signed-in user's profile, password, subscriptions, settings.
// All /User calls below answer 401 to a caller that has not signed in (AuthRoutes.kt).
//  GET    /User/FullInfo          ProfResponse{fio, birthDate, gender, email, emailVerified, favoritesCount...}
//  PUT    /User/Info              body UserInfoBody{fio, birthDate, gender}: sets the fields given (empty fio clears it; birthDate
//                                 yyyy-MM-dd or dd.MM.yyyy, kept and returned as an ISO instant)
//  PUT    /User/Email             body {email}: sets it (unconfirmed); DELETE /User/Email drops it
//  PUT    /User/ChangePassword    body {oldPassword, newPassword, newPasswordRepeat}; oldPassword is the
//                                 code last issued for the user's phone or the current password
//  DELETE /User                   deletes the account (its token stops working)
//  DELETE /User/TelegramChat, /User/MaxChat   unsubscribes the bot
//  GET    /User/VitBalance        bare int
//  GET    /User/VitBalanceDetails in VitaminsRoutes.kt
//  GET|PUT /User/Subscriptions    KtorSubscriptions flags of the user
//  GET    /Settings               KtorSettingsResponse{preferences{referralProgramParentReward, firstOrderDiscount, supportPhone}}
//  GET    /Settings/MobileAppSettings  {eContentaEnabled, flocktoryEnabled}
package ru.renrevia.stubs.server

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

private val SUBSCRIPTIONS = listOf("promotionEmail", "promotionSms", "promotionPhone", "reviewRequestEmail",
    "serviceMessagesEmail", "satisfactionEmail", "satisfactionPhone", "wipeVits", "orderReviewNotification")
private val GENDERS = setOf("NotSpecified", "Male", "Female")

/** yyyy-MM-dd (or an ISO instant) or dd.MM.yyyy as the ISO instant the app parses; null if neither. */
private fun birthIso(s: String): String? {
    val (y, m, d) = Regex("(\\d{4})-(\\d{2})-(\\d{2})").find(s)?.destructured?.toList()
        ?: Regex("(\\d{2})\\.(\\d{2})\\.(\\d{4})").matchEntire(s)?.destructured?.toList()?.reversed() ?: return null
    return "$y-$m-${d}T00:00:00Z"
}

fun StubServer.profileRoutes() {
    get("/User/FullInfo") {
        val u = signedIn()
        obj("fio" to u.fio, "birthDate" to u.birthDate, "gender" to (u.gender ?: "NotSpecified"), "email" to u.email,
            "emailVerified" to u.emailVerified, "favoritesCount" to u.favoriteLists.sumOf { it.items.size },
            "unreadMessagesCount" to store.catalog.notifications.count { it.id !in u.readNotices },
            "hasOrders" to store.orders.any { it.userId == u.id }, "userDiscounts" to obj("personalDiscount" to 0, "vitDiscount" to 0))
    }
    put("/User/Info") {
        val u = signedIn()
        val fio = str("fio")?.trim()
        val gender = str("gender")
        if (gender != null && gender !in GENDERS) throw HttpError(400, "Неверный пол")
        val birth = str("birthDate")?.let { birthIso(it) ?: throw HttpError(400, "Неверная дата") }
        fio?.let { u.fio = it.ifEmpty { null } }
        birth?.let { u.birthDate = it }
        gender?.let { u.gender = it }
        null
    }
    put("/User/Email") {
        val u = signedIn()
        val email = str("email")?.trim().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw HttpError(400, "Неверный адрес почты")
        if (email != u.email) { u.email = email; u.emailVerified = false }
        null
    }
    delete("/User/Email") { signedIn().apply { email = null; emailVerified = false }; null }
    put("/User/ChangePassword") {
        val u = signedIn()
        checkCode(u.phone!!, str("oldPassword"))
        val p = str("newPassword").orEmpty()
        if (p.length < 6) throw HttpError(400, "Пароль короче 6 символов")
        if (str("newPasswordRepeat")?.let { it != p } == true) throw HttpError(400, "Пароли не совпадают")
        u.password = p
        null
    }
    delete("/User") {
        val u = signedIn()
        store.users.remove(u.token)
        store.devices.values.removeIf { it === u }
        null
    }
    delete("/User/TelegramChat") { signedIn().subscriptions["telegramChat"] = false; null }
    delete("/User/MaxChat") { signedIn().subscriptions["maxChat"] = false; null }
    get("/User/VitBalance") { signedIn().vitBalance }
    get("/User/Subscriptions") {
        val u = signedIn()
        obj(*SUBSCRIPTIONS.map { it to (u.subscriptions[it] ?: false) }.toTypedArray())
    }
    put("/User/Subscriptions") {
        val u = signedIn()
        SUBSCRIPTIONS.forEach { k -> (json[k] as? JsonPrimitive)?.booleanOrNull?.let { u.subscriptions[k] = it } }
        null
    }
    get("/Settings") {
        obj("preferences" to obj("referralProgramParentReward" to 300, "firstOrderDiscount" to 5, "supportPhone" to "+7 800 000-00-00"))
    }
    get("/Settings/MobileAppSettings") { obj("eContentaEnabled" to false, "flocktoryEnabled" to false) }
}
