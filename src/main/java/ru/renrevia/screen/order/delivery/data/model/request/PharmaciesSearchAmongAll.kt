/*
 * Describes a paged "pharmacy/searchAmongAll" subrequest whose reply is typed as one
 * SearchAmongAllResponse rather than a list.
 */
package ru.renrevia.screen.order.delivery.data.model.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.order.delivery.data.model.SearchAmongAllResponse

class PharmaciesSearchAmongAll(
    override val screen: String,
    query: String,
    limit: Int = 25,
    offset: Int = 0
) :
    TypedCommonSubrequest<SearchAmongAllResponse>() {
    override val name = "pharmacy/searchAmongAll"
    /**
     * All three keys are always sent; when the caller omits them, limit is 25 and offset is 0.
     */
    override val options = mapOf("query" to query, "limit" to limit, "offset" to offset)
    override val typeToken = object : TypeToken<SearchAmongAllResponse>() {}
}
