/*
 * Describes the feedback/reply subrequest, which sends text to the dialog given by dialogId. Both
 * options are always present, and the reply stays a raw Gson JsonObject.
 */
package ru.renrevia.screen.feedback.data.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class FeedbackReplyRequest(
    override val screen: String,
    val dialogId: String,
    val text: String,
) : TypedCommonSubrequest<JsonObject>() {

    override val name: String = "feedback/reply"

    override val options: Map<String, Any> = mapOf(
        "dialogId" to dialogId,
        "text" to text,
    )

    override val typeToken: TypeToken<JsonObject> =
        object : TypeToken<JsonObject>() {}
}
