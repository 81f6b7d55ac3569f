/*
 * Describes the action/one subrequest, which asks for one action by its integer id and uses a Gson
 * type token to read the reply as FullActionApiEntity.
 */
package ru.renrevia.screen.action.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.action.model.data.FullActionApiEntity

class ActionOneRequest(
    screen: String,
    id: Int
) : TypedCommonSubrequest<FullActionApiEntity>() {

    override val screen: String = screen
    override val name = "action/one"

    override val options: Map<String, Any> = mapOf("action" to id)

    override val typeToken: TypeToken<FullActionApiEntity> = object : TypeToken<FullActionApiEntity>() {}
}
