/*
 * Builds the "product/getAnalogs" subrequest, which pages through one product's analogs within a
 * branch by limit and offset. It always asks for slim entries and parses the reply into
 * AnalogsResponse.
 */
package ru.renrevia.screen.product.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class GetAnalogsRequest(
    override val screen: String,
    val branchId: String,
    val productId: String,
    val limit: Int,
    val offset: Int
) : TypedCommonSubrequest<AnalogsResponse>() {
    override val name: String = "product/getAnalogs"
    override val options: Map<String, Any> = mapOf<String, Any>(
        "productId" to productId,
        "limit" to limit,
        "offset" to offset,
        "context" to mapOf(
            "branchId" to branchId
        ),
        "slim" to true
    )
    /**
     * The anonymous subclass keeps the generic type available to Gson at runtime.
     */
    override val typeToken: TypeToken<AnalogsResponse> = object : TypeToken<AnalogsResponse>() {}
}
