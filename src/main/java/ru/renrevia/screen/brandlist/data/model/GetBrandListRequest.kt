/*
 * Builds a paged call to the product/getBrandList method that asks for full brand data and parses
 * the reply into GetBrandListResponseData.
 */
package ru.renrevia.screen.brandlist.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest

class GetBrandListRequest(
    override val screen: String,
    limit: Int,
    offset: Int
) : TypedCommonSubrequest<GetBrandListResponseData>() {
    override val name: String = "product/getBrandList"

    override val options: Map<String, Any> = mapOf(
        "options" to mapOf(
            "full" to true
        ),
        "limit" to limit,
        "offset" to offset
    )

    /**
     * An anonymous TypeToken subclass keeps the generic type at runtime, so Gson can parse the
     * reply.
     */
    override val typeToken: TypeToken<GetBrandListResponseData> =
        object : TypeToken<GetBrandListResponseData>() {}
}
