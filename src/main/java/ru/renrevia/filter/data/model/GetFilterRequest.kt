/*
 * A typed `product/getFilter` subrequest that Gson parses into GetFilterResponse through the type
 * token.
 */
package ru.renrevia.filter.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.base.data.FilterState

class GetFilterRequest(override val screen: String, branchId: String, filterState: FilterState) : TypedCommonSubrequest<GetFilterResponse>() {

    override val name = "product/getFilter"
    /**
     * This nests the branch under `context` and the filter state under `productList`; for example,
     * branchId "7" gives `context={branchId=7}`.
     */
    override val options = mapOf("context" to mapOf("branchId" to branchId), "productList" to mapOf("filterState" to filterState))

    override val typeToken: TypeToken<GetFilterResponse> = object : TypeToken<GetFilterResponse>() {}
}
