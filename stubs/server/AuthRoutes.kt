// Stand-in for the app's backend: sign-in by phone and code or password, change of phone.
//  POST /Auth/Auth_Code           body {phone}: issues a 4-digit code for that phone (logged, and kept in
//                                 Store.codes) -> AuthCodeResponse{nextAttemptDelayMs, newUser, sendTypes}
//  POST /Auth/Auth                body AuthAuthBody{type, code, phone...}: code = the last code issued for
//                                 the phone or the user's password; signs the caller in (role User) ->
//                                 AuthAuthResponse{userId, token, custPhone, cityId, cartMerged}; else 400
//  POST /Auth/RequestChangePhone  body {newPhone, code}: code of the current phone (or password) is
//                                 checked, a code goes to newPhone; 400 if the phone is taken
//  POST /Auth/ConfirmChangePhone  body {newPhone, confirmCode} -> {token} with the new phone
//  GET  /_stub/lastCode           ?phone -> {phone, code}: the code last issued (tests only)
package ru.renrevia.stubs.server

import kotlin.random.Random

/** Digits only, with a leading 8 read as 7 (+7 999 ... and 8 999 ... are one phone). */
fun phoneKey(s: String?): String? = s?.filter(Char::isDigit)?.let { if (it.length == 11 && it[0] == '8') "7" + it.drop(1) else it }
    ?.takeIf { it.length in 10..12 }

fun Store.registered(phone: String): User? = users.values.firstOrNull { it.role == "User" && it.phone == phone }

/** A new token for [u], the old one dropped; the device no longer maps to a signed-in user. */
fun Store.reissue(u: User): String {
    users.remove(u.token)
    devices.values.removeIf { it === u }
    u.token = mintToken(u)
    users[u.token] = u
    return u.token
}

/** The code last issued for [phone] (valid until the next one) or the password of its user. */
fun Call.checkCode(phone: String, code: String?) {
    if (code.isNullOrBlank()) throw HttpError(400, "Введите код")
    val ok = store.codes[phone] == code || store.registered(phone)?.password?.let { it == code } == true
    if (!ok) throw HttpError(400, "Неверный код или пароль")
}

fun Call.signedIn(): User = user.takeIf { it.role == "User" } ?: throw HttpError(401, "Требуется вход")

fun StubServer.authRoutes() {
    fun Call.phone(key: String) = phoneKey(str(key)) ?: throw HttpError(400, "Неверный номер телефона")
    // -Dstubs.code=1234 fixes the code (the start command types it); else a random one.
    fun issue(phone: String): String = (System.getProperty("stubs.code") ?: "%04d".format(Random.nextInt(10000))).also {
        store.codes[phone] = it
        println("[stub] code for $phone: $it")
    }

    post("/Auth/Auth_Code") {
        val phone = phone("phone")
        issue(phone)
        obj("nextAttemptDelayMs" to 60_000, "newUser" to (store.registered(phone) == null), "sendTypes" to listOf("Sms"))
    }
    post("/Auth/Auth") {
        val phone = phone("phone")
        checkCode(phone, str("code"))
        val old = store.registered(phone)
        val u = old ?: user
        var merged = false
        if (old != null && old !== user) {
            // The shadow caller's cart joins the signed-in user's one.
            user.cart.forEach { (id, n) -> old.cart.merge(id, n, Int::plus) }
            merged = user.cart.isNotEmpty()
            user.cart.clear()
        }
        u.role = "User"
        u.phone = phone
        if (str("promotionSubscriptions").toBoolean()) u.subscriptions["promotionSms"] = true
        obj("userId" to u.id, "token" to store.reissue(u), "custPhone" to phone, "cityId" to u.cityId,
            "townId" to u.cityId, "lifetimeInMinutes" to 30 * 24 * 60, "cartMerged" to merged)
    }
    post("/Auth/RequestChangePhone") {
        val newPhone = phone("newPhone")
        checkCode(signedIn().phone!!, str("code"))
        if (store.registered(newPhone) != null) throw HttpError(400, "Этот номер уже занят")
        issue(newPhone)
        null
    }
    post("/Auth/ConfirmChangePhone") {
        signedIn()
        val newPhone = phone("newPhone")
        checkCode(newPhone, str("confirmCode"))
        user.phone = newPhone
        obj("token" to store.reissue(user))
    }
    get("/_stub/lastCode") {
        val phone = phoneKey(q("phone")) ?: throw HttpError(400, "phone required")
        obj("phone" to phone, "code" to (store.codes[phone] ?: throw HttpError(404, "no code for $phone")))
    }
}
