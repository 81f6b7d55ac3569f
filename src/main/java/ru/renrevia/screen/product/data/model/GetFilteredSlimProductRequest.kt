/*
 * Builds a "product/getList" subrequest for a filtered, paged product list. It always asks for a
 * total count and parses the reply into FilteredSlimProductResponse.
 */
package ru.renrevia.screen.product.data.model

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class GetFilteredSlimProductRequest(
    override val screen: String,
    branch: String,
    order: Order? = null,
    filter: Filter,
    limit: Int? = null,
    offset: Int? = null,
    vitaminsDiscountPercent: Boolean? = null,
    coupons: List<String>? = null,
    slim: Boolean? = true
) : TypedCommonSubrequest<FilteredSlimProductResponse>() {

    override val name: String = "product/getList"
    /**
     * Null arguments are removed, so those keys are never sent. For example, given only branch and
     * filter, options holds branch, count, filter and slim, because slim defaults to true.
     */
    override val options: Map<String, Any> = mapOf(
        "branch" to branch,
        "count" to true,
        "order" to order,
        "filter" to filter,
        "limit" to limit,
        "offset" to offset,
        "vitaminsDiscountPercent" to vitaminsDiscountPercent,
        "coupons" to coupons,
        "slim" to slim,
    ).filterValues { it != null } as Map<String, Any>
    override val typeToken: TypeToken<FilteredSlimProductResponse> =
        object : TypeToken<FilteredSlimProductResponse>() {}
}
