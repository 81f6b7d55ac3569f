// Stand-in for the push notifier server: device tokens per user, channel subscriptions and the
// delivered/read/swiped status of each push message (see the list in StubServer.kt).
//  GET    /PushChannels                    List<KtorPushChannel>
//  PUT    /PushChannels                    KtorChannelSubscriptionRequest{token, channels}: the token's subscriptions
//  PUT    /UpstreamData/DeviceToken        KtorUserTokenRequest{phone, token, serviceType, sendType, deviceType, projectUid}
//  DELETE /UpstreamData/DeviceToken        KtorDeleteUserTokenRequest{token}
//  PUT    /UpstreamData/UpdateNotificationStatus  KtorPushStatusInfo{pushId, pushStatus}: status of the caller's push
package ru.renrevia.stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

class PushDevice(val token: String, val userId: String, var phone: String?, var serviceType: String?, var sendType: String?,
    var deviceType: String?, var projectUid: String?) {
    val channels = mutableMapOf<String, Boolean>()
    val statuses = linkedMapOf<String, String>()     // push id -> last status reported
}

/** The notifier's channels: id, name, description. */
val PUSH_CHANNELS = listOf(
    Triple("orders", "Заказы", "Статус заказов"),
    Triple("promotions", "Акции", "Скидки и предложения"),
    Triple("favorites", "Избранное", "Снижение цен на избранные товары"),
)

private val PUSH_STATUSES = listOf("Sended", "Delivered", "Read", "Swiped")

fun StubServer.pushRoutes() {
    get("/PushChannels") { PUSH_CHANNELS.map { (id, name, d) -> obj("id" to id, "name" to name, "description" to d) } }
    put("/PushChannels") {
        val d = device(need("token"))
        val channels = json["channels"] as? JsonObject ?: throw HttpError(400, "channels required")
        channels.forEach { (id, v) ->
            if (PUSH_CHANNELS.none { it.first == id }) throw HttpError(400, "unknown channel $id")
            (v as? JsonPrimitive)?.booleanOrNull?.let { d.channels[id] = it }
        }
        null
    }
    put("/UpstreamData/DeviceToken") {
        val token = need("token")
        val d = store.pushTokens[token]?.takeIf { it.userId == user.id }
            ?: PushDevice(token, user.id, null, null, null, null, null).also { store.pushTokens[token] = it }
        d.phone = str("phone"); d.serviceType = str("serviceType"); d.sendType = str("sendType")
        d.deviceType = str("deviceType"); d.projectUid = str("projectUid")
        null
    }
    delete("/UpstreamData/DeviceToken") {
        val token = need("token")
        device(token)
        store.pushTokens.remove(token)
        null
    }
    put("/UpstreamData/UpdateNotificationStatus") {
        val id = need("pushId")
        val status = need("pushStatus")
        if (status !in PUSH_STATUSES) throw HttpError(400, "unknown status $status")
        val d = store.pushTokens.values.firstOrNull { it.userId == user.id } ?: throw HttpError(404, "no push token registered")
        // A status never goes back: a read push stays read when a later "delivered" arrives.
        val old = d.statuses[id]
        if (old == null || PUSH_STATUSES.indexOf(status) > PUSH_STATUSES.indexOf(old)) d.statuses[id] = status
        null
    }
}

/** The caller's registered device with this token. */
private fun Call.device(token: String) =
    store.pushTokens[token]?.takeIf { it.userId == user.id } ?: throw HttpError(404, "token not registered")
