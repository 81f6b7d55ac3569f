/*
 * Describes the feedback/history subrequest, whose options map is built once at construction from
 * optional paging, message and dialog filters. Its type token names FeedbackHistoryResponse as the
 * reply type.
 */
package ru.renrevia.screen.feedback.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class FeedbackHistoryRequest(
    override val screen: String,
    val limit: Int? = null,
    val offset: Int? = null,
    val showMessages: Boolean? = null,
    val dialogIds: List<String>? = null,
) : TypedCommonSubrequest<FeedbackHistoryResponse>() {

    override val name: String = "feedback/history"

    override val options: Map<String, Any> = buildMap {
        // A null limit or offset leaves its key out of the map rather than sending null.
        limit?.let { put("limit", it) }
        offset?.let { put("offset", it) }
        // Only an explicit "false" is sent
        if (showMessages == false) put("showMessages", false)
        // The filter goes in only for a non-empty list, nested as filter → dialogsIds; null and
        // empty lists both omit it.
        if (dialogIds.isNullOrEmpty().not()) put("filter", mapOf("dialogsIds" to dialogIds))
    }

    override val typeToken: TypeToken<FeedbackHistoryResponse> =
        object : TypeToken<FeedbackHistoryResponse>() {}
}
