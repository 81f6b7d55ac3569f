/*
 * Paged request for vitamins history entries: the caller's limit and offset become the request
 * options, sent under the "vitamins/history" name.
 */
package ru.renrevia.screen.profilevitaminshistory.data.model.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.profilevitaminshistory.data.model.response.ProfVitaminsHistoryResponse

class GetProfileVitaminsHistoryRequest(
        override val screen: String,
        limit: Int,
        offset: Int
) : TypedCommonSubrequest<List<ProfVitaminsHistoryResponse>>() {
    override val name: String
        get() = "vitamins/history"

    override val options: Map<String, Int> = mapOf(
            "limit" to limit,
            "offset" to offset
    )

    /**
     * Captures the full List<ProfVitaminsHistoryResponse> type, which Gson needs because the
     * element type is erased at runtime.
     */
    override val typeToken = object : TypeToken<List<ProfVitaminsHistoryResponse>>() {}
}
