/*
 * Calls the same product/getBrandList method for full brand data. The call is narrowed by a filter
 * state rather than paged by limit and offset, and the reply parses into the same
 * GetBrandListResponseData.
 */
package ru.renrevia.screen.brandlist.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.base.data.FilterState

class GetBrandRequest(
    override val screen: String,
    filterState: FilterState
) : TypedCommonSubrequest<GetBrandListResponseData>() {
    override val name: String = "product/getBrandList"

    override val options: Map<String, Any> = mapOf(
        "options" to mapOf(
            "full" to true
        ),
        "filter" to mapOf(
            "state" to filterState
        )
    )

    override val typeToken: TypeToken<GetBrandListResponseData> =
        object : TypeToken<GetBrandListResponseData>() {}
}
