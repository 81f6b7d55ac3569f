// Stand-in for the app's backend: session start, user preferences and city endpoints
// (see the list in StubServer.kt).
package ru.renrevia.stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.util.UUID

fun StubServer.sessionRoutes() {
    // KtorStartSessionBody{referer, analyticsInfo}; the answer is the user-session-id header only.
    post("/User/StartSession") {
        val info = json["analyticsInfo"] as? JsonObject
        val page = listOf("rPage", "pageType").firstNotNullOfOrNull { (info?.get(it) as? JsonPrimitive)?.contentOrNull }
        val s = Session(UUID.randomUUID().toString(), user.id, str("referer"), page)
        store.sessions[s.id] = s
        user.sessions++
        setHeader("user-session-id", s.id)
        null
    }
    get("/User/Preferences") {
        obj("selectedCity" to store.city(user.cityId)?.let(store::cityJson), "selectedAutoDest" to store.selectedAutoDestJson(user), "phone" to user.phone,
            "hasFavorites" to user.favoriteLists.any { it.items.isNotEmpty() }, "emailVerified" to user.emailVerified,
            "fio" to user.fio, "email" to user.email, "birthDate" to user.birthDate, "gender" to user.gender,
            "telegramChat" to (user.subscriptions["telegramChat"] ?: false), "maxChat" to (user.subscriptions["maxChat"] ?: false))
    }
    get("/User/NeedRate") { user.sessions >= 3 }

    get("/City/Cities") {
        val text = q("searchQuery")?.lowercase()
        val withEmpty = q("withEmpty")?.toBoolean() ?: true
        store.catalog.cities.filter { (withEmpty || it.autoDestCount > 0) && (text == null || text in it.name.lowercase()) }
            .map(store::cityJson)
    }
    get("/City") {
        val lat = q("latitude")?.toDoubleOrNull()
        val lon = q("longitude")?.toDoubleOrNull()
        val cities = store.catalog.cities
        val c = when {
            q("id") != null -> cities.firstOrNull { it.id == q("id") }
            q("url") != null -> cities.firstOrNull { it.url.equals(q("url"), true) }
            lat != null && lon != null -> cities.minByOrNull { store.km(it, lat, lon) }
            else -> store.city(store.catalog.defaultCityId)
        } ?: throw HttpError(404, "city not found")
        store.cityJson(c)
    }
    // UserCityBody{id, manualChange}
    put("/City/UserCity") {
        val c = store.city(need("id")) ?: throw HttpError(404, "city not found")
        user.cityId = c.id
        setHeader("x-user-settings-hash", user.settingsHash().toString())
        store.cityJson(c)
    }
}
