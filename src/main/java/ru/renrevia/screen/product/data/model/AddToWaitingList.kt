/*
 * Builds the "waitingList/add" subrequest for one product and reads the reply as untyped JSON.
 */
package ru.renrevia.screen.product.data.model

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class AddToWaitingList(override val screen: String, productId: String, branchId: String) :
    TypedCommonSubrequest<JsonElement>() {

    override val name: String = "waitingList/add"
    /**
     * The product id goes at the top level, while the branch id is nested inside a "context" map.
     */
    override val options: Map<String, Any> = mapOf<String, Any>(
        "productId" to productId,
        "context" to mapOf(
            "branchId" to branchId
        )
    )
    override val typeToken: TypeToken<JsonElement> = object : TypeToken<JsonElement>() {}
}
