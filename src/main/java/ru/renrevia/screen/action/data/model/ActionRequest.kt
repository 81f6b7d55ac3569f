/*
 * Describes the action/list subrequest, which passes limit and offset as options and uses a Gson
 * type token to read the reply as ActionResponse.
 */
package ru.renrevia.screen.action.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class ActionRequest(override val screen: String,
                    limit: Int,
                    offset: Int
) : TypedCommonSubrequest<ActionResponse>() {

    override val name = "action/list"

    override val options: Map<String, Any> = mapOf(
        "limit" to limit,
        "offset" to offset
    )

    override val typeToken: TypeToken<ActionResponse> = object : TypeToken<ActionResponse>() {}
}
