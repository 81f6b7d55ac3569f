/*
 * Describes the feedback/send subrequest, turning the form fields into an options map once at
 * construction. Nullable fields are left out when null, and type decides whether any order
 * reference goes in.
 */
package ru.renrevia.screen.feedback.data.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class FeedbackSendRequest(
    override val screen: String,
    val branchId: String,
    val userName: String,
    val email: String?,
    val message: String,
    val productId: String?,
    val orderId: String?,
    val orderUid: String?,
    val type: String?,
    val rating: Boolean?
) : TypedCommonSubrequest<JsonObject>() {

    override val name: String = "feedback/send"

    override val options: Map<String, Any> = buildMap {
        put("branchId", branchId)
        put("name", userName)
        email?.let { put("email", it) }
        put("message", message)
        productId?.let { put("productId", it) }
        // An order reference is sent only for type "error", and orderId wins over orderUid: with
        // both set, only orderId goes in.
        if (type == "error") {
            if (orderId != null) {
                put("orderId", orderId)
            } else {
                orderUid?.let { put("orderUid", it) }
            }
        }
        type?.let {
            // Only "error" and "idea" map to an uppercase type. Any other value, such as "other",
            // sends no type key.
            when (it) {
                "error" -> put("type", "ERROR")
                "idea" -> put("type", "IDEA")
            }
        }
        rating?.let { put("rating", it) }
    }

    override val typeToken: TypeToken<JsonObject> =
        object : TypeToken<JsonObject>() {}
}
