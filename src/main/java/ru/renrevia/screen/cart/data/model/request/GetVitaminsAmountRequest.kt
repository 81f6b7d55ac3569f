/*
 * Describes the "vitamins/getAmount" subrequest: it takes only the screen, sends an empty options
 * map and reads the reply as GetVitaminsAmountResponse through its type token.
 */
package ru.renrevia.screen.cart.data.model.request

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.cart.data.model.response.GetVitaminsAmountResponse

class GetVitaminsAmountRequest(
    override val screen: String
) : TypedCommonSubrequest<GetVitaminsAmountResponse>() {

    override val name: String = "vitamins/getAmount"

    override val options = mapOf<String, Any>()

    override val typeToken = object : TypeToken<GetVitaminsAmountResponse>() {}
}
