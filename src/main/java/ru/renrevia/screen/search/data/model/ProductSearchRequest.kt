/*
 * Builds the "product/search" subrequest. The sort choice is split into a sort field and a
 * direction, and these are sent with the query, branch, page and a fixed slim flag. The reply
 * parses into ProductSearchResponseData.
 */
package ru.renrevia.screen.search.data.model

import com.google.gson.reflect.TypeToken
import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.search.domain.model.SearchResultSortType

class ProductSearchRequest(
    override val screen: String,
    branchId: String,
    query: String,
    type: SearchResultSortType,
    page: Int
) : TypedCommonSubrequest<ProductSearchResponseData>() {
    override val name: String
        get() = "product/search"
    /**
     * Options are computed once at construction, so an instance always sends the values it was
     * built with.
     */
    override val options: Map<String, Any> = mapOf(
        "query" to query,
        "sortType" to getSearchResultSortType(type),
        "sortOrder" to getSearchResultSortOrder(type),
        "branch" to branchId,
        "slim" to true,
        "page" to page
    )
    override val typeToken: TypeToken<ProductSearchResponseData> =
        object : TypeToken<ProductSearchResponseData>() {}

    /**
     * Both price sorts share the field "price" and differ only in sortOrder; any unlisted type
     * maps to "default".
     */
    private fun getSearchResultSortType(sortType: SearchResultSortType) =
        when (sortType) {
            SearchResultSortType.NAME -> "name"
            SearchResultSortType.PRICE_ASC, SearchResultSortType.PRICE_DESC -> "price"
            SearchResultSortType.POPULAR -> "rating"
            else -> "default"
        }

    /**
     * Only PRICE_DESC is descending; for example PRICE_ASC gives price/asc and PRICE_DESC gives
     * price/desc.
     */
    private fun getSearchResultSortOrder(sortType: SearchResultSortType) =
        if (sortType == SearchResultSortType.PRICE_DESC)
            "desc"
        else
            "asc"
}
