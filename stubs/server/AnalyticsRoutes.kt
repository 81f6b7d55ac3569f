// Stand-in for the internal analytics (metrics) server: it records the events the app's
// InternalAnalyticsEngine and install-referrer check send, per user (see the list in StubServer.kt).
//  POST /Events/Event     EventPutRequest{eventType, itemId, itemType, analyticsInfo, adInfoToken...}: recorded
//  POST /Events/Install   KtorInstallInfoRequest{referrer, store, packageName}: recorded as eventType "Install"
//  GET  /Events           ?eventType -> the caller's recorded events, oldest first
package ru.renrevia.stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class AnalyticsRecord(val userId: String, val eventType: String, val body: JsonObject)

fun StubServer.analyticsRoutes() {
    post("/Events/Event") {
        val type = str("eventType")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "eventType required")
        store.analyticsEvents += AnalyticsRecord(user.id, type, json)
        null
    }
    post("/Events/Install") {
        if (str("store").isNullOrBlank()) throw HttpError(400, "store required")
        store.analyticsEvents += AnalyticsRecord(user.id, "Install", json)
        null
    }
    get("/Events") {
        val type = q("eventType")
        store.analyticsEvents.filter { it.userId == user.id && (type == null || it.eventType == type) }
            .map { JsonObject(it.body + ("eventType" to JsonPrimitive(it.eventType))) }
    }
}
