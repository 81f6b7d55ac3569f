/*
 * Describes the "user/needRate" subrequest, which takes only the screen and reads its reply as
 * UserNeedRateResponse through the type token.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.cart.data.model.response.UserNeedRateResponse

class GetUserNeedRateRequest(
    override val screen: String
): TypedCommonSubrequest<UserNeedRateResponse>() {

    override val name: String = "user/needRate"

    /**
     * An empty map stands for no parameters.
     */
    override val options: Any = mapOf<Any, Any>()

    override val typeToken = object : TypeToken<UserNeedRateResponse>() {}
}
