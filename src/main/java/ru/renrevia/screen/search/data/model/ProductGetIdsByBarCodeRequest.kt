/*
 * Subrequest for the "product/getIdsByBarCode" endpoint that sends the bar code as its only option
 * and expects a list of strings back.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class ProductGetIdsByBarCodeRequest(
    override val screen: String,
    barCode: String
) : TypedCommonSubrequest<List<String>>() {
    override val name: String
        get() = "product/getIdsByBarCode"
    override val options: Map<String, Any> = mapOf(
        "barCode" to barCode
    )
    override val typeToken: TypeToken<List<String>> = object : TypeToken<List<String>>() {}
}
